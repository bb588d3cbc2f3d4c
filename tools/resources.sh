#!/usr/bin/env bash
# Unpacks the AAR libraries that Maven copied to target/aars (their classes onto the class path,
# test-only ones into target/test-aar-classes), then compiles the app's and the libraries'
# resources with Debian's aapt v1 into one resources apk (read by Robolectric) and generates R
# for the app and for every library package.
set -euo pipefail
target=$1
base=$(cd "$(dirname "$0")/.." && pwd)
un=$target/aar-unpacked
gen=$target/generated-sources/r
rm -rf "$un" "$gen"
mkdir -p "$un" "$gen" "$target/classes" "$target/test-aar-classes"
res=()
pkgs=()
for scope in main test; do
  out=$target/classes
  [ "$scope" = test ] && out=$target/test-aar-classes
  for aar in "$target/aars/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    dir=$un/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] && unzip -qo "$jar" -d "$out"
    done
    if [ "$scope" = main ] && [ -d "$dir/res" ] && [ -s "$dir/R.txt" ]; then
      res+=(-S "$dir/res")
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
  done
done
# aapt v1 rejects a few forms written for aapt2; these rewrite them in the unpacked copies.
find "$un" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
  -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
find "$un" -path '*/res/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S "$base/src/main/res" "${res[@]}" \
  -A "$base/src/main/assets" \
  -J "$gen" -F "$target/resources.ap_" \
  --custom-package com.daldenex.pradip.bitsofcomputer --extra-packages "$extra"
