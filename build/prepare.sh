#!/usr/bin/env bash
# Build step run by Maven (generate-sources):
#  1. stages src/main/java less the files in build/left-out.txt into target/staged-src;
#  2. unpacks each AAR in target/aars: its classes go into target/classes (so they are on the
#     compile and test class path), its resources are linked with the app's;
#  3. runs aapt: R for the app and for each library package, and the resource package
#     (target/resources.ap_) that Robolectric reads, named in test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf "$T/staged-src" "$T/generated-sources/r"
mkdir -p "$T/staged-src" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/aar"

# 1. staged sources
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||') | sort > "$T/all-sources.txt"
grep -v '^\s*\(#\|$\)' build/left-out.txt 2>/dev/null | sort > "$T/left-out.txt" || true
comm -23 "$T/all-sources.txt" "$T/left-out.txt" | while read -r f; do
  mkdir -p "$T/staged-src/$(dirname "$f")"
  cp "src/main/java/$f" "$T/staged-src/$f"
done

# 2. AARs
res_args=()
packages=()
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -q -o "$dir/classes.jar" -d "$T/classes" >/dev/null; fi
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/classes" >/dev/null; done
    # Debian's aapt reads the older resource syntax: <item type="id"> for <id>, no format on android: attrs
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} + 2>/dev/null || true
    find "$dir/res" -path '*/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} + 2>/dev/null || true
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

# 3. resources
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" ${extra:+--extra-packages "$extra"} \
  -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.xssmusic.audio.video.mixer
PROPS
