"""Rewrites a library's res/ folder (argv[1]) in place into what Debian's aapt (v1, framework API 29)
accepts, each rewrite keeping the meaning where aapt v1 has a way to say it:
<macro> values are inlined, framework attrs re-declared with a format in a styleable lose the format,
percent dimens become fraction items, @id/ references in layouts become @+id/, and resources of
API 31+ folders (whose framework names the API 29 framework lacks) are left out, as is
android:lStar in colour state lists."""
import os, re, shutil, sys

res = sys.argv[1]
if not os.path.isdir(res):
    sys.exit(0)

def api_level(folder):
    m = re.search(r'-v(\d+)$', folder)
    return int(m.group(1)) if m else 0

macros = {}
for folder in sorted(os.listdir(res)):
    path = os.path.join(res, folder)
    if api_level(folder) >= 30:
        shutil.rmtree(path)
        continue
    if folder.startswith('values'):
        for name in os.listdir(path):
            text = open(os.path.join(path, name), encoding='utf-8').read()
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                macros[m.group(1)] = m.group(2)

for folder in os.listdir(res):
    path = os.path.join(res, folder)
    for name in os.listdir(path):
        f = os.path.join(path, name)
        if not name.endswith('.xml'):
            continue
        text = open(f, encoding='utf-8').read()
        new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
        new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), new)
        new = re.sub(r'\s+android:lStar="[^"]*"', '', new)
        new = re.sub(r'<item name="android:lStar">[^<]*</item>', '', new)
        new = re.sub(r'<attr name="android:lStar"[^>]*/>', '', new)
        if folder.startswith('values'):
            new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
            new = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                         r'<item type="dimen" format="fraction" name="\1">\2</item>', new)
            new = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', new)
            new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', new)
        else:
            new = new.replace('"@id/', '"@+id/')
        if new != text:
            open(f, 'w', encoding='utf-8').write(new)
