#!/usr/bin/env bash
# Unpacks each AAR in target/aars: classes.jar and libs/*.jar into target/classes (this module's
# jar), the rest (res/, R.txt, AndroidManifest.xml) into target/aar/<name>, with res/ rewritten
# by ../resfix.py into what Debian's aapt accepts.
set -euo pipefail
cd "$(dirname "$0")"
mkdir -p target/aar target/classes
# An AAR the pom no longer lists (one whose version changed) goes, with its unpacked files.
listed=$(sed -n 's#.*<artifactId>\([^<]*\)</artifactId><version>\([^<]*\)</version><type>aar</type>.*#\1-\2#p' pom.xml)
for aar in target/aars/*.aar; do
  name=$(basename "$aar" .aar)
  grep -qxF "$name" <<<"$listed" || rm -rf "$aar" "target/aar/$name"
done
for aar in target/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=target/aar/$name
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && { unzip -qq -o "$jar" -d target/classes -x "META-INF/MANIFEST.MF" 2>/dev/null || true; }
      rm -f "$jar"
    done
    python3 ../resfix.py "$dir/res"
    touch "$dir/.done"
  fi
done
