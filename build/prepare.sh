#!/usr/bin/env bash
# Runs in Maven's generate-sources phase (see pom.xml). Plain Maven puts no AAR on a class path and
# has no Android resource step; build/aar-libs has put the AARs' classes in a jar and unpacked the
# rest of each AAR. This script:
#  1. compiles src/main/res with the libraries' res using Debian's aapt into the app's R, each
#     library's R (its own R.txt symbols only) and target/resources.ap_, which Robolectric loads;
#  2. copies the compile set, src/main/java less the files named in build/excluded.txt (or the list
#     that EXCLUDED_LIST names), to target/compile-src, which the Kotlin and Java compilers read.
# Its argument is the build directory, target unless -Dbuild.dir points elsewhere.
set -euo pipefail
cd "$(dirname "$0")/.."
mkdir -p "${1:-target}"
T=$(cd "${1:-target}" && pwd)   # the build directory (pom: ${project.build.directory})
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/test-classes $T/generated-sources/r $T/r-txt

AARS=build/aar-libs/target/aar   # unpacked by build/aar-libs (see its pom)

# 1. Resources
res_args=(-S src/main/res)
for dir in $AARS/*/; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then res_args+=(-S "$dir/res"); fi
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
rm -f $T/resources.ap_
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res_args[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" -J $T/generated-sources/r --output-text-symbols $T/r-txt \
  -F $T/resources.ap_ --min-sdk-version 24 --target-sdk-version 34
python3 build/gen_r.py $T/r-txt/R.txt $AARS $T/generated-sources/r

# Robolectric reads these keys to load the manifest and the binary resources.
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
PROPS

# 2. The compile set
rm -rf $T/compile-src; mkdir -p $T/compile-src
python3 build/compile_set.py src/main/java "${EXCLUDED_LIST:-build/excluded.txt}" $T/compile-src
