#!/bin/bash
# Run by Maven (generate-sources). Maven puts no AAR on a class path, so this unpacks the AARs
# that the dependency plugin copied to target/aars: their classes go into target/classes, their
# res are linked with the app's by Debian's aapt, which writes the app's R, R.txt and the resource
# apk; each library package then gets its own R from its R.txt with the linked ids. Last, the
# config that tells Robolectric where the manifest and resources are.
set -e
T=$PWD/target A=$PWD/target/aar G=$PWD/target/generated-sources/r
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$A" "$G"
mkdir -p "$A/rtxt" "$G" "$T/classes" "$T/test-classes/com/android/tools"
res=()
for aar in "$T"/aars/*.aar; do
  d=$A/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qq -o "$j" -d "$T/classes"
  done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -s "$d/R.txt" ] && cat "$d/R.txt" >> "$A/rtxt/$pkg"
  [ -d "$d/res" ] || continue
  # forms that aapt v1 can't read: newer qualifier dirs, <id>, format= on android: attrs,
  # percent dimens, and @id references to ids that no file declares with @+id
  rm -rf "$d"/res/*-v3[0-9]* "$d"/res/*-v[4-9][0-9]*
  find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' \
    -e 's#<dimen name="([^"]*)">(-?[0-9.]+%)</dimen>#<item name="\1" type="fraction">\2</item>#g' {} +
  for f in $(grep -rhoE '<item name="[^"]*" type="fraction">' "$d/res" \
      | sed -E 's/.*name="([^"]*)".*/\1/' | sort -u); do
    grep -rlF "@dimen/$f" "$d/res" | xargs -r sed -i "s#@dimen/$f\b#@fraction/$f#g"
  done
  mkdir -p "$d/res/values"
  { echo '<resources>'
    grep -rhoE '@id/[A-Za-z0-9_]+' "$d/res" | sort -u | sed -E 's#@id/(.*)#<item type="id" name="\1"/>#'
    echo '</resources>'; } > "$d/res/values/zz_ids.xml"
  res+=(-S "$d/res")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I "$FW" -J "$G" --output-text-symbols "$T" -F "$T/app.apk"
for f in "$A"/rtxt/*; do
  pkg=$(basename "$f")
  [ "$pkg" = com.evdarix.evdarix ] && continue
  mkdir -p "$G/${pkg//.//}"
  sort -u "$f" | awk -v pkg="$pkg" '
    NR == FNR { v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[$2 " " $3] = v; next }
    ($2 " " $3) in val { body[$2] = body[$2] "    public static final " $1 " " $3 " = " val[$2 " " $3] ";\n" }
    END { print "package " pkg ";\npublic final class R {"
          for (t in body) print "  public static final class " t " {\n" body[t] "  }"
          print "}" }' "$T/R.txt" - > "$G/${pkg//.//}/R.java"
done
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.evdarix.evdarix\n' \
  "$PWD/src/main/AndroidManifest.xml" "$T/app.apk" > "$T/test-classes/com/android/tools/test_config.properties"
