"""Copies the compile set: every .kt and .java file under the source root (argv[1]) except those
that the exclusion list (argv[2]) names, to argv[3]. A list line is a path under the source root,
a folder ending in '/', or a glob (fnmatch); '#' starts a comment; a line starting with '!' takes a
path back in after a glob kept it out."""
import fnmatch, os, shutil, sys

root, listing, out = sys.argv[1:4]
excluded, included = [], []
for line in open(listing):
    line = line.split('#', 1)[0].strip()
    if line.startswith('!'):
        included.append(line[1:].strip())
    elif line:
        excluded.append(line)

def matches(path, patterns):
    for p in patterns:
        if path == p or (p.endswith('/') and path.startswith(p)) or fnmatch.fnmatchcase(path, p):
            return True
    return False

kept = 0
for dirpath, _, files in os.walk(root):
    for name in files:
        if not name.endswith(('.kt', '.java')):
            continue
        rel = os.path.relpath(os.path.join(dirpath, name), root)
        if matches(rel, excluded) and not matches(rel, included):
            continue
        dest = os.path.join(out, rel)
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        shutil.copy2(os.path.join(dirpath, name), dest)
        kept += 1
print('compile set: %d files' % kept)
