# Run by Maven (generate-sources) in the project dir: unzip each AAR copied to target/aar, put its classes.jar
# into target/classes, and compile app + library resources into target/app.ap_ and R.java (one per package).
set -euo pipefail
T=target; res=(); pkgs=com.seltalia.street
mkdir -p $T/classes $T/generated-sources/r
for a in $T/aar/*.aar; do
  d=${a%.aar}; rm -rf $d; unzip -qo $a -d $d
  for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && unzip -qo $j -d $T/classes; done
  if [ -n "$(ls -A $d/res 2>/dev/null)" ]; then
    # aapt v1 knows no <id> tag, rejects a format on android: attrs in declare-styleable and forward @id/ refs
    sed -i -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="\(android:[^"]*\)"#<attr name="\1"#g' $d/res/values*/*.xml
    find $d/res -name '*.xml' -path '*/res/[^v]*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res+=(-S $d/res)
    pkgs+=:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2)
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/app.ap_ --extra-packages $pkgs
