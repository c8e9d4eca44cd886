#!/usr/bin/env bash
# Compiles the app: kotlinc over the Kotlin sources (it reads the Java ones beside them), then javac over the
# Java sources. The sources are src/main/java less what build/excluded-sources.txt names, stubs/ and the R
# that aar-prep.sh generated. kotlinc must NOT write into a directory on its own class path, so it writes to
# target/kotlin-classes, which is then merged into target/classes (where the AAR classes already are).
# usage: compile.sh <app.package> <compile class path>   (run from the project base dir by exec-maven-plugin)
set -euo pipefail
APP_PKG="$1"; CP="$2"
BASE="$(pwd)"; T="$BASE/target"
python3 "$BASE/build/sources.py" "$BASE" "$T"
rm -rf "$T/kotlin-classes"; mkdir -p "$T/kotlin-classes" "$T/classes"
start=$SECONDS
grep -q '\.kt"$' "$T/kotlin-sources.txt" && \
java ${KOTLINC_JAVA_OPTS:--Xmx6g -Xss8m} -cp "$T/kotlinc/*" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
  -d "$T/kotlin-classes" -no-stdlib -no-reflect -Xskip-metadata-version-check -jvm-target 1.8 -nowarn \
  -Xnullability-annotations=@android.annotation:ignore \
  -classpath "$T/classes:$CP" \
  -Xplugin="$T/kotlinc/plugins/android-extensions.jar" \
  -P "plugin:org.jetbrains.kotlin.android:package=$APP_PKG" \
  -P "plugin:org.jetbrains.kotlin.android:variant=main;$BASE/src/main/res" \
  -P plugin:org.jetbrains.kotlin.android:experimental=true \
  -P plugin:org.jetbrains.kotlin.android:defaultCacheImplementation=hashMap \
  "@$T/kotlin-sources.txt"
echo "kotlinc: done after $((SECONDS-start)) s"
cp -r "$T/kotlin-classes/." "$T/classes/"
start=$SECONDS
javac -d "$T/classes" -cp "$T/classes:$CP" -source 8 -target 8 -encoding UTF-8 -proc:none -nowarn \
  -Xlint:-options -Xmaxerrs 100000 "@$T/java-sources.txt"
echo "javac: done after $((SECONDS-start)) s"
