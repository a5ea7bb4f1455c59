#!/bin/sh
# Run by Maven in generate-sources: unpacks each AAR in target/aar (classes into target/classes,
# res/ for aapt), then has aapt write R.java for the app and every library package, and the
# resource table (target/resources.ap_) that Robolectric reads.
set -e
mkdir -p target/classes target/generated-sources/r
res=""
pkgs=""
for aar in target/aar/*.aar; do
    dir="${aar%.aar}"
    rm -rf "$dir" && mkdir -p "$dir"
    (cd "$dir" && jar xf "../$(basename "$aar")")
    if [ -f "$dir/classes.jar" ]; then
        (cd target/classes && jar xf "../../$dir/classes.jar")
    fi
    if [ -d "$dir/res" ]; then
        res="$res -S $dir/res"
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    pkgs="$pkgs${pkgs:+:}$pkg"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
    -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
    --extra-packages "$pkgs" -F target/resources.ap_
