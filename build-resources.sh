#!/usr/bin/env bash
# Unpacks the AARs' classes and runs Debian's aapt over the app's and the AARs' resources:
# target/app.ap_ (resources and assets, for Robolectric) and R.java for every package that uses R.
set -euo pipefail
cd "$(dirname "$0")"
unpack() { # AAR-file  where-its-classes-go
  local d=${1%.aar}
  rm -rf "$d" && unzip -qq -o "$1" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qq -o "$j" -d "$2" -x 'META-INF/*' 2>/dev/null || return 1; fi
  done
}
res=() pkgs=""
mkdir -p target/classes target/test-classes
for a in target/aars/*.aar; do
  unpack "$a" target/classes; d=${a%.aar}
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  pkgs+=:$(sed -n "s/.*package=[\"']\([^\"']*\)[\"'].*/\1/p" "$d/AndroidManifest.xml" | head -1)
done
for a in target/test-aars/*.aar; do unpack "$a" target/test-classes; done
rm -rf target/r && mkdir -p target/r target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J target/r -F target/app.ap_ --extra-packages "${pkgs#:}"
# Only the R.java files that changed are copied, so an unchanged build compiles nothing.
(cd target/r && find . -name R.java) | while read -r f; do
  if ! cmp -s "target/r/$f" "target/generated-sources/r/$f"; then
    mkdir -p "$(dirname "target/generated-sources/r/$f")" && cp "target/r/$f" "target/generated-sources/r/$f"
  fi
done
