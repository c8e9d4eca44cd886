"""Writes <out>/values/public.xml: the numeric ids that the tree's id tables fix (app.res.ViewIds, DrawableIds,
FontIds, com.obdavex.ViewIds, adapters.library.ViewIds, com.obdavex.di3.StringResources), for each of those
resources that the linked res folders define, so that aapt gives them exactly those values.
usage: public_ids.py <project base> <out dir> <res dir>..."""
import os, re, sys

base, out, res_dirs = sys.argv[1], sys.argv[2], sys.argv[3:]
TABLES = {"src/main/java/app/res/ViewIds.java": "id", "src/main/java/com/obdavex/ViewIds.java": "id",
          "src/main/java/adapters/library/ViewIds.java": "id", "src/main/java/app/res/DrawableIds.java": "drawable",
          "src/main/java/app/res/FontIds.java": "font", "src/main/java/com/obdavex/di3/StringResources.java": "string"}
ASSIGN = re.compile(r"\b([A-Za-z_][A-Za-z0-9_]*)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;")

fixed = {}
for path, rtype in TABLES.items():
    text = re.sub(r"//[^\n]*|/\*.*?\*/", "", open(os.path.join(base, path)).read(), flags=re.S)
    for name, value in ASSIGN.findall(text):
        fixed[(rtype, name)] = int(value, 0)

defined = set()
VALUE = re.compile(r'<(string|item|drawable)\b[^>]*?\bname="([^"]+)"(?:[^>]*?\btype="([^"]+)")?')
for res in res_dirs:
    for d, _, names in os.walk(res):
        folder = os.path.basename(d).split("-")[0]
        for n in names:
            path = os.path.join(d, n)
            if folder in ("drawable", "mipmap", "font"):
                defined.add(("font" if folder == "font" else "drawable", n.split(".")[0]))
            if not n.endswith(".xml"):
                continue
            text = open(path, encoding="utf-8", errors="replace").read()
            defined.update(("id", i) for i in re.findall(r"@\+?id/([A-Za-z0-9_.]+)", text))
            if folder == "values":
                for tag, name, typ in VALUE.findall(text):
                    defined.add((typ or tag, name) if tag == "item" else (tag, name))

os.makedirs(os.path.join(out, "values"), exist_ok=True)
with open(os.path.join(out, "values", "public.xml"), "w") as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for (rtype, name), value in sorted(fixed.items(), key=lambda e: e[1]):
        if (rtype, name) in defined:
            if rtype == "id":  # aapt checks public ids before it reads the @+id of the library layouts
                f.write('    <item type="id" name="%s" />\n' % name)
            f.write('    <public type="%s" name="%s" id="0x%08x" />\n' % (rtype, name, value))
    f.write("</resources>\n")
