"""Rewrites the few forms in the libraries' values that Debian's aapt (v1) rejects, in place:
<id name="x"/> becomes <item type="id" name="x"/>, an android: attr in a declare-styleable loses the
format it gives again, an attr named twice in one declare-styleable keeps its first entry, and each
@id/x that a library's files use before any @+id/x is declared in res/values/aapt_ids.xml.
Usage: fix_res.py AAR_DIR"""
import os
import glob
import re
import sys

STYLEABLE = re.compile(r"(<declare-styleable\b.*?</declare-styleable>)", re.S)
ATTR = re.compile(r'[ \t]*<attr name="([^"]+)"[^>]*?/>[ \t]*\n?')


def dedupe(match):
    seen = set()

    def keep_first(attr):
        if attr.group(1) in seen:
            return ""
        seen.add(attr.group(1))
        return attr.group(0)

    return ATTR.sub(keep_first, match.group(1))


for path in glob.glob(sys.argv[1] + "/*/res/values*/*.xml"):
    text = open(path, encoding="utf-8").read()
    fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    fixed = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', fixed)
    fixed = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', fixed)
    fixed = re.sub(r'<attr name="android:lStar"\s*/>', "", fixed)
    fixed = STYLEABLE.sub(dedupe, fixed)
    if fixed != text:
        open(path, "w", encoding="utf-8").write(fixed)

for res in glob.glob(sys.argv[1] + "/*/res"):
    ids = set()
    for path in glob.glob(res + "/*/*.xml"):
        if os.path.basename(path) != "aapt_ids.xml":
            ids.update(re.findall(r'"@id/([\w.]+)"', open(path, encoding="utf-8").read()))
    if ids:
        os.makedirs(res + "/values", exist_ok=True)
        with open(res + "/values/aapt_ids.xml", "w", encoding="utf-8") as f:
            f.write("<resources>\n")
            f.write("".join(f'  <item type="id" name="{name}"/>\n' for name in sorted(ids)))
            f.write("</resources>\n")
