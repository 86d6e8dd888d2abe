"""Writes an R class for each library package: the fields that the library's R.txt names, with the
numbers that aapt gave the app's resources (the full R.txt). Debian's framework resources lack
android:lStar (API 31), so fix_res.py drops it from the styleables before aapt runs; here it goes
back into each styleable that a library's R.txt gives it, with its platform id, and the styleable's
indices follow the sorted array. Usage:
library_r.py FULL_R_TXT AAR_DIR OUT_DIR SKIPPED_PACKAGE..."""
import os
import re
import sys

full_path, aar_dir, out_dir, skipped = sys.argv[1], sys.argv[2], sys.argv[3], set(sys.argv[4:])


def read_symbols(path):
    symbols = {}
    with open(path) as f:
        for line in f:
            parts = line.split(None, 3)
            if len(parts) == 4:
                kind, type_, name, value = parts
                symbols[(type_, name)] = (kind, value.strip())
    return symbols


full = read_symbols(full_path)
PLATFORM_ATTRS = {"lStar": 16844359}


def add_platform_attrs(names):
    """Puts the platform attrs that aapt could not see back into the styleables of one library."""
    symbols = dict(full)
    for (type_, name) in names:
        if type_ != "styleable" or (type_, name) in full or "_android_" not in name:
            continue
        styleable, attr = name.split("_android_", 1)
        if attr not in PLATFORM_ATTRS or ("styleable", styleable) not in full:
            continue
        old = [int(x, 0) for x in full[("styleable", styleable)][1].strip("{} ").split(",") if x.strip()]
        new = sorted(old + [PLATFORM_ATTRS[attr]])
        symbols[("styleable", styleable)] = ("int[]", "{ " + ", ".join(str(x) for x in new) + " }")
        for (t, n), (kind, value) in full.items():
            if t == "styleable" and kind == "int" and n.startswith(styleable + "_"):
                symbols[(t, n)] = (kind, str(new.index(old[int(value)])))
        symbols[(type_, name)] = ("int", str(new.index(PLATFORM_ATTRS[attr])))
    return symbols

for lib in sorted(os.listdir(aar_dir)):
    manifest = os.path.join(aar_dir, lib, "AndroidManifest.xml")
    r_txt = os.path.join(aar_dir, lib, "R.txt")
    if not (os.path.exists(manifest) and os.path.exists(r_txt)):
        continue
    package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
    names = read_symbols(r_txt)
    if package in skipped or not names:
        continue
    symbols = add_platform_attrs(names)
    classes = {}
    for (type_, name) in sorted(names):
        if (type_, name) not in symbols:
            continue
        kind, value = symbols[(type_, name)]
        if kind == "int[]":
            value = "{ " + value.strip("{} ") + " }"
            field = f"    public static final int[] {name} = {value};"
        else:
            field = f"    public static final int {name} = {value};"
        classes.setdefault(type_, []).append(field)
    target = os.path.join(out_dir, *package.split("."))
    os.makedirs(target, exist_ok=True)
    with open(os.path.join(target, "R.java"), "w") as f:
        f.write(f"package {package};\n\npublic final class R {{\n")
        for type_, fields in sorted(classes.items()):
            f.write(f"  public static final class {type_} {{\n")
            f.write("\n".join("  " + x for x in fields) + "\n  }\n")
        f.write("}\n")
