#!/usr/bin/env bash
# Build step of pom.xml. Unpacks each AAR that Maven copied, puts its classes.jar contents into the
# class output (Maven puts no AAR on a class path), then links src/main/res over the AARs'
# resources with Debian's aapt: R (final ids) for the app and every AAR package, and the resource
# APK that Robolectric loads.
# Usage: android-build.sh <copied aar dir> <R source dir> <resource apk> <class output dir>
set -euo pipefail
aars=$1; out=$2; apk=$3; classes=$4
cd "$(dirname "$0")"
mkdir -p "$classes"
for a in $(find "$aars" -name '*.aar' | sort); do
  d=${a%.aar}
  if [ ! -d "$d" ]; then
    mkdir -p "$d"; (cd "$d" && jar xf "$a" classes.jar res AndroidManifest.xml)
    [ -f "$d/classes.jar" ] && (cd "$classes" && jar xf "$d/classes.jar" && rm -rf META-INF)
  fi
done
args=(-S src/main/res); pkgs=()
for m in $(find "$aars" -name AndroidManifest.xml | sort); do
  d=$(dirname "$m")
  [ -d "$d/res" ] && args+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1)")
done
rm -rf "$out"; mkdir -p "$out"
[ -d src/main/assets ] && args+=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$out" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$apk"
# the app keeps its own checked-in Manifest.java
rm -f "$out/com/ralsano/tongdui/Manifest.java"
