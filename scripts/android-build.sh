#!/usr/bin/env bash
# Android steps that Maven has no plugin for, run in generate-sources (see README, "Build"):
# unpack the AARs onto the class path, make their resources readable by Debian's aapt (aapt1),
# run aapt for R.java and the resource apk Robolectric loads, and write the library R classes.
set -euo pipefail
framework=$1
base=$(cd "$(dirname "$0")/.." && pwd)
t=$base/target
mkdir -p "$t/classes" "$t/aar-x" "$t/generated-sources/r" "$t/r-txt"

# 1. AARs: key the extraction on the AAR's name; when one goes away, start target/classes again.
ls "$t/aars" | grep '\.aar$' | sort > "$t/aars.now"
if [ -f "$t/aars.done" ] && [ -n "$(comm -13 "$t/aars.now" "$t/aars.done")" ]; then
  rm -rf "$t/classes" "$t/aar-x" "$t/aars.done"; mkdir -p "$t/classes" "$t/aar-x"
fi
touch "$t/aars.done"
for aar in $(comm -23 "$t/aars.now" "$t/aars.done"); do
  d=$t/aar-x/${aar%.aar}
  rm -rf "$d"; mkdir -p "$d"
  (cd "$d" && jar xf "$t/aars/$aar")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && (cd "$t/classes" && jar xf "$j" && rm -rf META-INF/MANIFEST.MF)
  done
  if [ -d "$d/res" ]; then
    r=$d/res
    rm -rf "$r"/*-v3[0-9]*
    # aapt1 rewrites: macros inlined, <id> as <item type="id">, no format on android: attrs,
    # forward @id references, fraction dimens, and no android:lStar (unknown at API 29).
    vals=$(find "$r" -path '*/values*' -name '*.xml')
    [ -n "$vals" ] && perl -0777 -i -pe '
      s{<attr name="android:lStar"\s*/>}{}g;
      s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
      s{<attr (format="[^"]*" )?name="(android:[^"]+)"( format="[^"]*")?}{<attr name="$2"}g;
      s{<dimen name="([^"]+)">([0-9.]+%)</dimen>}{<item type="dimen" format="fraction" name="$1">$2</item>}g;
    ' $vals
    if grep -rqs '<macro ' "$r"; then
      perl -0777 -ne 'while (/<macro name="([^"]+)">([^<]*)<\/macro>/g) { print "$1\t$2\n" }' \
        $(grep -rls '<macro ' "$r") > "$d/macros.tsv"
      perl -i -ne 'print unless /<macro /' $(grep -rls '<macro ' "$r")
      uses=$(grep -rls '@macro/' "$r" || true)
      [ -n "$uses" ] && perl -i -e '
        open my $f, "<", shift @ARGV; my %m = map { chomp; split /\t/, $_, 2 } <$f>;
        while (<>) { for my $i (1..6) { s{\@macro/([A-Za-z0-9_.]+)}{$m{$1}}g } print }
      ' "$d/macros.tsv" $uses
    fi
    find "$r" -name '*.xml' ! -path '*/values*' -exec perl -i -pe 's{"\@id/}{"\@+id/}g' {} +
  fi
  echo "$aar" >> "$t/aars.done"
done

# 2. aapt: the app's resources first, then the stand-ins' and each AAR's.
resdirs=(-S "$base/src/main/res")
[ -d "$base/stubs/res" ] && resdirs+=(-S "$base/stubs/res")
for d in "$t"/aar-x/*/; do [ -d "$d/res" ] && resdirs+=(-S "${d}res"); done
rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${resdirs[@]}" \
  -I "$framework" -J "$t/generated-sources/r" --output-text-symbols "$t/r-txt" -F "$t/resources.ap_"

# 3. library R classes: each AAR's symbols (and the stand-ins'), with the app table's ids, not final.
librs() { # package, symbol file
  local pkg=$1 dir=$t/generated-sources/r/${1//.//}
  mkdir -p "$dir"
  awk -v pkg="$pkg" '
    FNR == NR { k = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); app[k] = v; next }
    { k = $2 " " $3; v = (k in app) ? app[k] : ($1 == "int[]" ? "{ }" : "0")
      if ($2 == "styleable" && $3 == "ColorStateListItem_android_lStar") v = app["styleable ColorStateListItem_lStar"]
      if (!seen[k]++) { types[$2] = 1; body[$2] = body[$2] "    public static " $1 " " $3 " = " ($1 == "int[]" ? "new int[]" : "") v ";\n" } }
    END { print "package " pkg ";\n\npublic final class R {"
          for (ty in types) print "  public static final class " ty " {\n" body[ty] "  }"
          print "}" }
  ' "$t/r-txt/R.txt" "$2" > "$dir/R.java"
}
for d in "$t"/aar-x/*/; do
  [ -f "$d/R.txt" ] && [ -s "$d/R.txt" ] || continue
  pkg=$(perl -ne 'print $1 if /package="([^"]+)"/' "$d/AndroidManifest.xml")
  [ -n "$pkg" ] && [ "$pkg" != com.tornefen.app ] && librs "$pkg" "$d/R.txt"
done
if [ -d "$base/stubs/r" ]; then
  for f in "$base"/stubs/r/*.txt; do [ -f "$f" ] && librs "$(basename "$f" .txt)" "$f"; done
fi

