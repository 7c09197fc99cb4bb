#!/bin/sh
# Run by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin copied the AARs
# to target/aars (compile/runtime) and target/test-aars (test only).
#  1. unzips every AAR; its classes.jar (+ libs/*.jar) go to target/classes, test AARs' to target/test-classes
#  2. aapt v1 links src/main/res + every AAR's res against framework-res (API 29) into target/resources.ap_
#     and writes R.java for the app (in com.tb.mob) and every AAR that has res/ into target/generated-sources/r
#  3. writes com/android/tools/test_config.properties, which points Robolectric at the manifest and the APK
set -eu
cd "$(dirname "$0")"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
pkg() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }

# up to date when nothing that feeds it changed since the last run (keeps R.java old, so javac can skip)
if [ -f $T/resources.ap_ ] && [ -z "$(find "$0" pom.xml src/main/AndroidManifest.xml src/main/res src/main/assets \
     'src/main/java/com/weltedex/mall/R$id.java' $T/aars $T/test-aars -newer $T/resources.ap_ 2>/dev/null | head -1)" ]; then
  exit 0
fi

rm -rf $T/aar $T/res-pinned $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools $T/generated-sources/r $T/res-pinned/values

unpack() { # unpack AAR $1, put its classes into $2
  d=$T/aar/$(basename "$1" .aar)
  unzip -qo "$1" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$2"; fi
  done
}
S=""; P=""
for aar in $T/aars/*.aar; do
  unpack "$aar" $T/classes
  d=$T/aar/$(basename "$aar" .aar)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then S="$S -S $d/res"; P="${P:+$P:}$(pkg "$d/AndroidManifest.xml")"; fi
done
for aar in $T/test-aars/*.aar; do
  if [ -f "$aar" ]; then unpack "$aar" $T/test-classes; fi
done

# AAR res is written for aapt2; three constructs aapt v1 rejects are rewritten in our unpacked copy
find $T/aar -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]*)"/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
find $T/aar -path '*/res/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +

# pin the ids to the values of the hand-written com.weltedex.mall.R$id
{ echo '<resources>'
  sed -n -E 's#^ *(public static final int +)?([A-Za-z0-9_]+) *= *(0x[0-9a-fA-F]+) *;.*#  <item type="id" name="\2"/><public type="id" name="\2" id="\3"/>#p' \
    'src/main/java/com/weltedex/mall/R$id.java'
  sed -n -E 's#^ *(public static final int +)?(BASIC_FONT_SIZE_16) *= *(0x[0-9a-fA-F]+) *;.*#  <public type="dimen" name="\2" id="\3"/>#p' \
    'src/main/java/com/weltedex/mall/R$dimen.java'
  echo '</resources>'; } > $T/res-pinned/values/public.xml

ASSETS=""; if [ -d src/main/assets ]; then ASSETS="-A src/main/assets"; fi
# shellcheck disable=SC2086
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S $T/res-pinned $S $ASSETS \
  -I $FRAMEWORK --extra-packages "$P" --custom-package com.tb.mob -J $T/generated-sources/r -F $T/resources.ap_

# com.weltedex.mall.R and com.weltedex.common.R (src/main/java) extend the app's R, generated in com.tb.mob
# (the one package that imports R and holds no hand-written R$ class), so it must not be final
sed -i 's/^public final class R {/public class R {/' $T/generated-sources/r/com/tb/mob/R.java

cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
EOF
