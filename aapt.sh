#!/bin/bash
# Android resource step for a plain-Maven build; Maven runs it at generate-sources (exec-maven-plugin).
# $1 = file in which maven-dependency-plugin:build-classpath listed the AARs Maven resolved.
#  1. unpacks each AAR to target/aar/NAME and its classes.jar (+ libs/*.jar) into target/classes,
#     which is first on the class path of kotlinc, javac and surefire;
#  2. compiles src/main/res + every AAR's res/ with Debian's aapt v1 against API 29 framework-res
#     into target/resources.ap_, with an R class for the app and for every library package;
#  3. compiles those R.java into target/classes;
#  4. writes com/android/tools/test_config.properties, which Robolectric reads from the test class path.
# Needs bash, unzip, javac, aapt, /usr/share/android-framework-res (Debian packages aapt, android-framework-res).
set -euo pipefail
cd "$(dirname "$0")"
T=$PWD/target
FW=/usr/share/android-framework-res/framework-res.apk
MANIFEST=src/main/AndroidManifest.xml

# aapt and framework-res come from Debian; install them on a new machine (needs root)
if ! command -v aapt >/dev/null || [ ! -f "$FW" ]; then
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res >/dev/null
fi

mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/aapt" "$T/test-classes/com/android/tools"
res=(-S src/main/res)
pkgs=()
for aar in $(tr ':' '\n' < "$1" | grep '\.aar$'); do
  d=$T/aar/$(basename "$aar" .aar)
  if [ ! -d "$d" ]; then
    unzip -qo "$aar" -d "$d"
    # aapt v1 knows neither the <id name="x"/> shorthand (lifecycle >= 2.3, savedstate) nor android:lStar
    # (API 31; declared by androidx.core >= 1.7 in declare-styleable ColorStateListItem)
    [ -d "$d/res" ] && find "$d/res" -path '*/values*/*.xml' -exec sed -i \
      -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' -e '/<attr name="android:lStar"\/>/d' {} +
  fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  [ -d "$d/res" ] && res+=(-S "$d/res")
  [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)

rm -rf "$T/generated-sources/aapt"/*
aapt package -f -m --auto-add-overlay -M "$MANIFEST" "${res[@]}" "${assets[@]}" -I "$FW" \
  -J "$T/generated-sources/aapt" -F "$T/resources.ap_" \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" com.brirator.core com.brirator.core.ui com.brirator.ui | sort -u | paste -sd:)"
# androidx.core >= 1.7 reads R.styleable.ColorStateListItem_android_lStar: alias it to the app:lStar index
# (no-op for older core)
find "$T/generated-sources/aapt" -name R.java -exec sed -i \
  's/^\(\s*public static final int ColorStateListItem_\)lStar\(\s*=\s*[0-9]*;\)/&\n\1android_lStar\2/' {} +
# R classes depend on nothing: compile them here, so that kotlinc and javac both see them
javac -nowarn -encoding UTF-8 -d "$T/classes" $(find "$T/generated-sources/aapt" -name R.java)

# what AGP writes for unitTests.includeAndroidResources; Robolectric (binary resources) loads the apk
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$T/resources.ap_" "$PWD/$MANIFEST" \
  > "$T/test-classes/com/android/tools/test_config.properties"
