#!/bin/sh
# Called by Maven (generate-sources) after dependency:copy-dependencies put every AAR in target/aars.
# 1. unpack each AAR; put its classes.jar (+ libs/*.jar) into target/classes, so javac and surefire see them
# 2. aapt-compile app res + all AAR res into target/resources.ap_, generating R.java for the app and every AAR package
# 3. compile the R classes into target/classes
# 4. write Robolectric's test_config.properties
set -eu
T=target
FW=/usr/share/android-framework-res/framework-res.apk
APP=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
command -v aapt >/dev/null && [ -f $FW ] || { echo "need: apt-get install -y aapt android-framework-res" >&2; exit 1; }
trap 'rm -rf $T/aars' EXIT   # copy-dependencies never deletes: drop the copies so a changed pom cannot leave stale AARs
ASSETS=""; [ -d src/main/assets ] && ASSETS="-A src/main/assets"
# up to date? (the AAR set only changes with pom.xml)
if [ -f $T/resources.ap_ ] && [ -f $T/classes/$(echo $APP | tr . /)/R.class ] && [ -f $T/test-classes/com/android/tools/test_config.properties ] &&
   [ -z "$(find pom.xml android-res.sh src/main/AndroidManifest.xml src/main/res ${ASSETS#-A } -newer $T/resources.ap_ | head -1)" ]; then
  echo "android resources up to date"; exit 0
fi
rm -rf $T/aar $T/r-src $T/classes $T/test-classes   # R ids may change: force javac to recompile main and test code (R constants are inlined)
mkdir -p $T/aar $T/r-src $T/classes $T/test-classes/com/android/tools
RES=""; PKGS=""
for a in $T/aars/*.aar; do
  d=$T/aar/$(basename "$a" .aar)
  unzip -q -o "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d $T/classes
  done
  if [ -d "$d/res" ]; then
    # aapt 1 rejects (aapt2 accepts): a format on android: attrs in declare-styleable; the <id name=".."/> shorthand
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    # aapt 1 rejects forward references "@id/x" to ids declared later in the file (aapt2 allows): make them "@+id/x"
    find "$d/res" -name '*.xml' ! -path '*values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    RES="$RES -S $d/res"
  fi
  # R classes are needed only for packages whose code has R references (non-empty R.txt)
  [ -s "$d/R.txt" ] && PKGS="$PKGS $(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
done
PKGS=$(echo $PKGS com.fennolor.lib_base androidx.databinding.library | tr ' ' '\n' | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res $RES $ASSETS \
  -I $FW -J $T/r-src --extra-packages "$PKGS" -F $T/resources.ap_
javac -nowarn -d $T/classes $(find $T/r-src -name R.java)
B=$(pwd)
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$B/$T/resources.ap_
android_merged_assets=$B/src/main/assets
android_custom_package=$APP
P
