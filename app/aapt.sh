#!/bin/sh
# Compiles the app's resources (src/main/res, src/main/AndroidManifest.xml) together with the
# libraries' res/ (unpacked by android-libs) using Debian's aapt (v1), against the framework
# resources of Debian's android-framework-res. Writes:
#   target/generated-sources/r        the app's R and one R for each library package (fields of the
#                                     library's R.txt, with the numbers aapt gave them)
#   target/resources.ap_              the resource package that Robolectric loads (binary mode)
#   target/robolectric/com/android/tools/test_config.properties   where Robolectric finds them
# androidx.recyclerview.R and androidx.navigation.common.R are in src/main/java already
# (res/values/public.xml gives their resources the same numbers), so no R is written for them.
set -e
app=$(cd "$(dirname "$0")" && pwd)
top=$(dirname "$app")
out=$app/target
libs=$top/android-libs/target/aar
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$out/generated-sources/r" "$out/aapt"
mkdir -p "$out/generated-sources/r" "$out/aapt" "$out/robolectric/com/android/tools"
python3 "$app/fix_res.py" "$libs"
res=""
for d in "$libs"/*; do
  if [ -d "$d/res" ]; then res="$res -S $d/res"; fi
done
# shellcheck disable=SC2086
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$top/src/main/AndroidManifest.xml" -S "$top/src/main/res" $res -I "$framework" \
  -A "$top/src/main/assets" -J "$out/generated-sources/r" --output-text-symbols "$out/aapt" \
  -F "$out/resources.ap_"
python3 "$app/library_r.py" "$out/aapt/R.txt" "$libs" "$out/generated-sources/r" \
  androidx.recyclerview androidx.navigation.common
cat > "$out/robolectric/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_merged_assets=$top/src/main/assets
android_custom_package=com.brinebex.fitnesscoach.homeworkout.loseweight
PROPS
