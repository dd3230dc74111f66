#!/usr/bin/env bash
# Prepares the Android parts of the Maven build:
#  1. copies src/main/java and stubs/ to target/sources, less the files named in $1 (the pom's excluded.sources);
#  2. unpacks every AAR of the class path (target/aars.txt): classes into target/classes, res/ into the aapt run;
#  3. runs Debian's aapt: R for the app and each library package, and target/android/resources.ap_ for Robolectric.
set -euo pipefail
T=target; LIST=$T/aars.txt; AAR=$T/aar; CLASSES=$T/classes; GEN=$T/generated-sources/r; OUT=$T/android
SRC=$T/sources; MANIFEST=src/main/AndroidManifest.xml
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}; AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }
[ -f "$LIST" ] || { echo "$LIST missing (dependency:build-classpath must run first)" >&2; exit 1; }

rm -rf "$SRC"; mkdir -p "$SRC"
cp -r src/main/java/. "$SRC"/
if [ -d stubs ]; then cp -r stubs/. "$SRC"/; fi
for f in ${1:-}; do rm -f "$SRC/$f"; done

rm -rf "$AAR" "$GEN" "$OUT"; mkdir -p "$AAR" "$GEN" "$OUT" "$CLASSES"
RES_ARGS=(); PKGS=()
IFS=':' read -r -a FILES <<< "$(tr -d '\n' < "$LIST")"
for f in "${FILES[@]}"; do
  [ -n "$f" ] || continue
  d="$AAR/$(basename "$f" .aar)"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$CLASSES"; fi
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt2-only syntax that aapt1 rejects
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
      -e 's/<id name="([^"]*)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' {} +
    find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's/"@id\//"@+id\//g' {} +
    RES_ARGS+=(-S "$d/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
rm -f "$CLASSES/META-INF/MANIFEST.MF"
EXTRA=$(IFS=':'; echo "${PKGS[*]}")
ASSETS=(); if [ -d src/main/assets ]; then ASSETS=(-A src/main/assets); fi
"$AAPT" package -f -m --auto-add-overlay -M "$MANIFEST" -I "$FRAMEWORK" \
  -S src/main/res "${RES_ARGS[@]}" -J "$GEN" "${ASSETS[@]}" -F "$OUT/resources.ap_" \
  ${EXTRA:+--extra-packages "$EXTRA"}
