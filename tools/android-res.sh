#!/bin/bash
# Unpacks the AARs that maven-dependency-plugin copied to $T/aar-files, puts their classes into
# target/classes, and runs Debian's aapt (v1) over the app's res/ plus every AAR's res/,
# generating R.java for the app and for each library package, and a binary resources apk.
# usage: android-res.sh TARGET_DIR MANIFEST RES_DIR [ASSETS_DIR]
set -euo pipefail
T=$1; MANIFEST=$2; RES=$3; ASSETS=${4:-}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
command -v "$AAPT" >/dev/null && [ -f "$FRAMEWORK" ] || {
  echo "android-res.sh: needs Debian's aapt and android-framework-res: apt-get install -y aapt android-framework-res" >&2; exit 1; }
mkdir -p "$T/aars" "$T/classes" "$T/generated-sources/r"
args=(); pkgs=()
for f in "$T"/aar-files/*.aar; do
  n=$(basename "$f" .aar); d="$T/aars/$n"
  if [ ! -f "$d/.unpacked" ] || [ "$f" -nt "$d/.unpacked" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
    # library classes (classes.jar and any libs/*.jar) go straight into target/classes
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$T/classes"; fi
    done
    # aapt v1 compatibility of AGP-written values: <id name=x/> -> <item type="id" name=x/>;
    # no format= on android: attrs inside declare-styleable ("Attribute android:alpha has already been defined")
    if [ -d "$d/res" ]; then
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
      # API 31+ framework names are unknown to API 29 framework-res.apk:
      #  android:lStar (core >= 1.7): keep the R.styleable field name via an app attr called android_lStar
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g' {} +
      find "$d/res" -path '*/color*' -name '*.xml' -exec sed -i -E 's# android:lStar="[^"]*"##g' {} +
      #  <dimen>30%</dimen> (material >= 1.6): aapt v1 wants a fraction-format item
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<dimen name="([^"]*)">([0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
      #  <macro> (material >= 1.9, aapt2 only): inline every @macro/NAME, then drop the definitions
      if grep -rqs '<macro ' "$d/res"/values*; then
        grep -rhoE '<macro name="[^"]*">[^<]*</macro>' "$d/res"/values* \
          | sed -E 's#<macro name="([^"]*)">([^<]*)</macro>#s|@macro/\1([<"])|\2\\1|g#' > "$d/macros.sed"
        for pass in 1 2; do find "$d/res" -name '*.xml' -exec sed -i -E -f "$d/macros.sed" {} +; done
        find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<macro name="[^"]*">[^<]*</macro>##g' {} +
      fi
      #  resource dirs qualified -v30 and up (e.g. values-v31 with @android:color/system_*) are dropped
      find "$d/res" -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])' -exec rm -rf {} +
      # aapt v1 rejects forward references to ids declared later in the same file: make them declarations
      find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    touch "$d/.unpacked"
  fi
  if [ -d "$d/res" ] && [ -s "$d/R.txt" ]; then
    args+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
[ -n "$ASSETS" ] && [ -d "$ASSETS" ] && args+=(-A "$ASSETS")
rm -rf "$T/generated-sources/r"; mkdir -p "$T/generated-sources/r"
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -S "$RES" "${args[@]}" \
  -I "$FRAMEWORK" --extra-packages "$extra" \
  -J "$T/generated-sources/r" --output-text-symbols "$T" \
  -F "$T/resources.ap_"
echo "android-res.sh: ${#pkgs[@]} library packages, R.java files: $(find "$T/generated-sources/r" -name R.java | wc -l), $(du -h "$T/resources.ap_" | cut -f1) resources.ap_"
