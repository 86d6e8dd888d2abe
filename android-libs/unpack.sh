#!/bin/sh
# Unpacks each AAR that Maven copied to target/aar-files into target/aar/NAME (its classes.jar,
# libs/, res/, AndroidManifest.xml and R.txt) and copies the classes into target/classes.
set -e
cd "$(dirname "$0")/target"
mkdir -p aar classes
for f in aar-files/*.aar; do
  name=$(basename "$f" .aar)
  if [ -d "aar/$name" ] && [ "aar/$name" -nt "$f" ]; then continue; fi
  rm -rf "aar/$name"
  unzip -q -o "$f" 'classes.jar' 'libs/*.jar' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "aar/$name" 2>/dev/null || true
  for j in "aar/$name/classes.jar" aar/$name/libs/*.jar; do
    if [ -f "$j" ]; then
      unzip -q -o "$j" -x 'META-INF/*' -d classes
      # Kotlin finds top-level functions through the module files.
      unzip -q -o "$j" 'META-INF/*.kotlin_module' 'META-INF/services/*' -d classes 2>/dev/null || true
    fi
  done
done
