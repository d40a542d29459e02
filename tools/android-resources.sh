#!/usr/bin/env bash
# Android part of the Maven build (pom.xml runs it at generate-sources):
#  - each AAR (target/aar-files) is unpacked into target/aars; its classes (classes.jar, libs/*.jar) go into
#    target/classes;
#  - Debian's aapt makes R.java (app and library packages) and the resource package target/resources.ap_;
#  - Robolectric is told where the manifest, resources and assets are (test_config.properties).
set -euo pipefail
base=$1
target=$2
aars=$target/aars
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/generated-test-resources/com/android/tools"

for aar in "$target"/aar-files/*.aar; do
  dir=$aars/$(basename "$aar" .aar)
  [ -d "$dir" ] || { mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"; }
done

res_args=(-S "$base/src/main/res")
packages=()
for dir in "$aars"/*/; do
  dir=${dir%/}
  name=$(basename "$dir")
  if [ ! -e "$dir/.classes-done" ]; then
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qo "$jar" -d "$target/classes"; fi
    done
    # What Debian's aapt (framework-res of API 29) cannot read in the library resources is rewritten:
    # attributes newer than API 29 go, <id> becomes <item type="id">, an attribute listed twice in one
    # declare-styleable is kept once,
    # and a layout may name an id before the view that declares it; a <macro> (aapt2 only) is
    # written out where it is used, a <dimen> given in percent becomes a fraction item, and folders
    # for API 30 and up (they name API 31 framework resources) go.
    if [ -d "$dir/res" ]; then
      python3 - "$dir/res" <<'PY'
import pathlib, re, shutil, sys
res = pathlib.Path(sys.argv[1])
for d in list(res.iterdir()):
    v = re.search(r'-v(\d+)$', d.name)
    if v and int(v.group(1)) >= 30:
        shutil.rmtree(d)
macros = {}
for f in res.glob('values*/*.xml'):
    s = f.read_text(encoding='utf-8')
    if '<macro ' in s:
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', s))
        f.write_text(re.sub(r'\n?[^\n]*<macro name="[^"]+">[^<]*</macro>', '', s), encoding='utf-8')
if macros:
    for f in res.glob('*/*.xml'):
        s = f.read_text(encoding='utf-8')
        t = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], s)
        if t != s:
            f.write_text(t, encoding='utf-8')
for f in res.glob('values*/*.xml'):
    s = f.read_text(encoding='utf-8')
    t = re.sub(r'\n?[^\n]*android:lStar[^\n]*', '', s)
    t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)
    t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
    t = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', t)
    def dedupe(m):
        seen, out = set(), []
        for line in m.group(0).split('\n'):
            a = re.search(r'<attr [^>]*name="(android:[^"]+)"', line)
            if a and a.group(1) in seen:
                continue
            if a:
                seen.add(a.group(1))
            out.append(line)
        return '\n'.join(out)
    t = re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, t, flags=re.S)
    if t != s:
        f.write_text(t, encoding='utf-8')
for f in pathlib.Path(sys.argv[1]).glob('layout*/*.xml'):
    s = f.read_text(encoding='utf-8')
    if '"@id/' in s:
        f.write_text(s.replace('"@id/', '"@+id/'), encoding='utf-8')
PY
    fi
    touch "$dir/.classes-done"
  fi
  case "$name" in support-compat-*|viewpager-28.*|recyclerview-v7-*|design-28.*|coordinatorlayout-28.*) continue ;; esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done

# com.telnero.vinlibrary: the VIN library's R (its resources are in the app's res).
packages+=(com.telnero.vinlibrary)
# The replacements in stubs/ with resources (their own in stubs/src/main/res; the picker's wheel ids
# in the app's picker layouts) get an R of their package.
res_args+=(-S "$base/stubs/src/main/res")
packages+=(com.allen.library com.bigkoo.pickerview)
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" "${assets[@]}" \
  -I "$framework" --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"

# androidx.core reads R.styleable.ColorStateListItem_android_lStar (an API 31 attribute, gone above):
# no resource here can set it, so it names the library's own lStar, which core reads in its place.
python3 - "$target/generated-sources/r" <<'PY'
import pathlib, re, sys
for f in pathlib.Path(sys.argv[1]).rglob('R.java'):
    s = f.read_text(encoding='utf-8')
    m = re.search(r'public static final int ColorStateListItem_lStar = (\d+);', s)
    if m and 'ColorStateListItem_android_lStar' not in s:
        f.write_text(s.replace(m.group(0), m.group(0)
                     + '\n        public static final int ColorStateListItem_android_lStar = ' + m.group(1) + ';'),
                     encoding='utf-8')
PY

cat > "$target/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=com.rj.xcqp
PROPS
