"""Writes an R class for each library package, holding only the symbols of that library's own
R.txt, with the values aapt gave them in the app's R.txt (argv: app R.txt, AAR folder, out dir)."""
import os, re, sys

app_r, aar_root, out = sys.argv[1:4]
values = {}
for line in open(app_r):
    kind, rtype, name, value = line.rstrip('\n').split(' ', 3)
    values[(rtype, name)] = (kind, value)

# Framework attrs newer than the API 29 framework aapt compiles against (resfix.py drops them from
# the resources); the libraries' code still reads their styleable index, and the API 35 runtime
# that Robolectric loads knows the attr, so each styleable that lists one gets it back here.
NEWER_FRAMEWORK_ATTRS = {'lStar': 0x01010647}
for lib in sorted(os.listdir(aar_root)):
    rtxt = os.path.join(aar_root, lib, 'R.txt')
    if not os.path.isfile(rtxt):
        continue
    for line in open(rtxt):
        parts = line.split()
        if len(parts) < 3 or parts[1] != 'styleable' or '_android_' not in parts[2]:
            continue
        styleable, attr = parts[2].rsplit('_android_', 1)
        if attr not in NEWER_FRAMEWORK_ATTRS or (('styleable', parts[2]) in values) \
                or ('styleable', styleable) not in values:
            continue
        ids = [int(v, 16) for v in re.findall(r'0x[0-9a-fA-F]+', values[('styleable', styleable)][1])]
        new_id = NEWER_FRAMEWORK_ATTRS[attr]
        pos = sum(1 for i in ids if i < new_id)
        ids.insert(pos, new_id)
        values[('styleable', styleable)] = ('int[]', '{ %s }' % ', '.join('0x%08x' % i for i in ids))
        for (rtype, name), (kind, value) in list(values.items()):
            if rtype == 'styleable' and kind == 'int' and name.startswith(styleable + '_') \
                    and int(value) >= pos:
                values[(rtype, name)] = (kind, str(int(value) + 1))
        values[('styleable', parts[2])] = ('int', str(pos))

for lib in sorted(os.listdir(aar_root)):
    rtxt = os.path.join(aar_root, lib, 'R.txt')
    manifest = os.path.join(aar_root, lib, 'AndroidManifest.xml')
    if not os.path.isfile(rtxt) or not os.path.isfile(manifest):
        continue
    package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
    if package == 'com.dorleren.hantal.goshopier':
        continue
    types = {}
    for line in open(rtxt):
        parts = line.split(' ', 3)
        if len(parts) < 3:
            continue
        rtype, name = parts[1], parts[2]
        if (rtype, name) in values:
            types.setdefault(rtype, []).append(name)
    if not types:
        continue
    lines = ['package %s;' % package, '', 'public final class R {']
    for rtype in sorted(types):
        lines.append('  public static final class %s {' % rtype)
        for name in sorted(set(types[rtype])):
            kind, value = values[(rtype, name)]
            if kind == 'int[]':
                lines.append('    public static final int[] %s = %s;' % (name, value))
            else:
                lines.append('    public static final int %s = %s;' % (name, value))
        lines.append('  }')
    lines.append('}')
    path = os.path.join(out, *package.split('.'))
    os.makedirs(path, exist_ok=True)
    with open(os.path.join(path, 'R.java'), 'w') as f:
        f.write('\n'.join(lines) + '\n')
