"""Writes target/kotlin-sources.txt and target/java-sources.txt: src/main/java less the paths and patterns in
build/excluded-sources.txt, with stubs/ and the generated R. A line of that list is a path from the project's
root: a folder (ending in /) leaves out all below it, anything else is a glob in which * also matches /."""
import fnmatch, os, sys

base, target = sys.argv[1], sys.argv[2]
rules = []
with open(os.path.join(base, "build", "excluded-sources.txt")) as f:
    for line in f:
        line = line.strip()
        if line and not line.startswith("#"):
            rules.append(line)

def excluded(rel):
    for r in rules:
        if r.endswith("/") and rel.startswith(r):
            return True
        if fnmatch.fnmatchcase(rel, r):
            return True
    return False

kotlin, java = [], []
for root in ("src/main/java", "stubs", os.path.relpath(os.path.join(target, "generated-sources", "r"), base)):
    for d, _, names in os.walk(os.path.join(base, root)):
        for n in sorted(names):
            path = os.path.join(d, n)
            rel = os.path.relpath(path, base)
            if not n.endswith((".kt", ".java")) or excluded(rel):
                continue
            kotlin.append(path)
            if n.endswith(".java"):
                java.append(path)
for name, paths in (("kotlin-sources.txt", kotlin), ("java-sources.txt", java)):
    with open(os.path.join(target, name), "w") as f:
        f.write("".join('"%s"\n' % p for p in paths))
print("sources: %d in the build (%d Java), %d rules in build/excluded-sources.txt" % (len(kotlin), len(java), len(rules)))
