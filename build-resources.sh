#!/bin/bash
# Run by Maven in generate-sources: unpacks the AARs that maven-dependency-plugin copied to
# target/aars, puts their classes on the class path, and has aapt build R and the resource table
# (target/resources.ap_) that Robolectric loads through test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
T=target
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"

RES=()
for aar in $(find "$T/aars" -name '*.aar' | sort); do
    dir="$T/aar/$(dirname "${aar#$T/aars/}")"
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    classes="$T/classes"
    case "$aar" in */androidx/test/*) classes="$T/test-classes" ;; esac
    if [ -f "$dir/classes.jar" ]; then
        unzip -qo "$dir/classes.jar" -d "$classes"
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        RES+=(-S "$dir/res")
    fi
done

aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$T/generated-sources/r" -F "$T/resources.ap_" \
    --extra-packages android.support.compat:android.support.coordinatorlayout:android.support.v7.appcompat:android.support.v7.recyclerview:com.getbase.floatingactionbutton

echo "android_resource_apk=$PWD/$T/resources.ap_" > "$T/test-classes/com/android/tools/test_config.properties"
