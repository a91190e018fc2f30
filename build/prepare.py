#!/usr/bin/env python3
"""Prepares the build; Maven runs it at generate-sources, after copy-dependencies has put the AARs in target/aars.

1. Unpacks each AAR and puts its classes.jar and libs/*.jar into target/classes (the output folder is on every
   class path).
2. Copies each AAR's res with the few rewrites that Debian's aapt (framework-res of API 29) needs.
3. Links src/main/res with the AARs' res as overlays: R for com.braririo and com.braririo.core, R for each library package from the AAR's R.txt with the
   linked values (not for the androidx packages whose R the first commit holds), and the resource apk that
   Robolectric loads (target/resources.ap_, named in target/test-classes/com/android/tools/test_config.properties).
4. Lays target/src-included (main/, stubs/ and generated/, each a root of package folders): links to every source of src/main/java less build/pending-sources.txt, every source of
   stubs/ but stubs/api-server and stubs/native-lib (test class path), and the generated R classes. Maven compiles that folder.
"""
import hashlib
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
AARS = os.path.join(TARGET, "aars")
UNPACKED = os.path.join(TARGET, "aar")
RES_COPIES = os.path.join(TARGET, "aar-res")
CLASSES = os.path.join(TARGET, "classes")
GEN = os.path.join(TARGET, "generated-r")
LIBRARY_GEN = os.path.join(TARGET, "generated-library-r")
INCLUDED = os.path.join(TARGET, "src-included")
JAVA = os.path.join(ROOT, "src", "main", "java")
RES = os.path.join(ROOT, "src", "main", "res")
ASSETS = os.path.join(ROOT, "src", "main", "assets")
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
PENDING = os.path.join(ROOT, "build", "pending-sources.txt")
STUBS = os.path.join(ROOT, "stubs")
FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.braririo"
EXTRA_PACKAGES = ["com.braririo.core", "com.braririo.kosmo"]
SOURCE_ENDINGS = (".kt", ".java")


def unpack_aars():
    """Returns [(name, folder)] of the unpacked AARs, unpacking those not done yet."""
    done = []
    for aar in sorted(os.listdir(AARS)) if os.path.isdir(AARS) else []:
        if not aar.endswith(".aar"):
            continue
        name = aar[:-4]
        folder = os.path.join(UNPACKED, name)
        stamp = os.path.join(folder, ".unpacked")
        if not os.path.exists(stamp):
            shutil.rmtree(folder, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(AARS, aar)) as z:
                z.extractall(folder)
            jars = [os.path.join(folder, "classes.jar")]
            libs = os.path.join(folder, "libs")
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for member in z.namelist():
                            if member.endswith(".class") and not member.endswith("module-info.class"):
                                z.extract(member, CLASSES)
                            elif (member.startswith("META-INF/services/") and not member.endswith("/")) or \
                                    member.endswith(".kotlin_module"):
                                z.extract(member, CLASSES)
            open(stamp, "w").close()
        done.append((name, folder))
    return done


# The qualifier of a folder that needs an API level above the framework-res that aapt links against.
NEWER_API = re.compile(r"-v(\d+)$")
MACRO = re.compile(r"\s*<macro\b[^>]*>.*?</macro>", re.S)
ID_ITEM = re.compile(r"<id\s+name=\"([^\"]*)\"\s*/>")
ANDROID_ATTR = re.compile(r"<attr\b[^>]*\bname=\"android:[^>]*>")
PERCENT_DIMEN = re.compile(r"<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>")
FORMAT = re.compile(r"\s+format=\"[^\"]*\"")
# Framework attributes that API 29 does not know: their uses are dropped (the library R keeps the styleable field).
NEWER_FRAMEWORK_ATTRS = ["lStar"]


def rewrite_res(name, folder):
    """Copies an AAR's res folder with the rewrites that aapt needs; returns the copy, or None without res."""
    res = os.path.join(folder, "res")
    if not os.path.isdir(res):
        return None
    copy = os.path.join(RES_COPIES, name)
    stamp = os.path.join(copy, ".copied")
    if os.path.exists(stamp):
        return copy
    shutil.rmtree(copy, ignore_errors=True)
    os.makedirs(copy)
    for sub in sorted(os.listdir(res)):
        m = NEWER_API.search(sub)
        if m and int(m.group(1)) > 29:
            continue
        os.makedirs(os.path.join(copy, sub), exist_ok=True)
        for f in sorted(os.listdir(os.path.join(res, sub))):
            src = os.path.join(res, sub, f)
            dst = os.path.join(copy, sub, f)
            if not f.endswith(".xml"):
                shutil.copyfile(src, dst)
                continue
            with open(src, encoding="utf-8") as fh:
                text = fh.read()
            text = MACRO.sub("", text)
            if sub.startswith("values"):
                # aapt v1 knows ids declared as items, not as <id> tags.
                text = ID_ITEM.sub(r'<item type="id" name="\1"/>', text)
                text = PERCENT_DIMEN.sub(r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
            text = ANDROID_ATTR.sub(lambda m: FORMAT.sub("", m.group(0)), text)
            if sub.startswith("layout"):
                # Forward references to ids declared further down the layout.
                text = text.replace("\"@id/", "\"@+id/")
            for attr in NEWER_FRAMEWORK_ATTRS:
                text = re.sub(r"\s*<attr\s+name=\"android:%s\"\s*/>" % attr, "", text)
                text = re.sub(r"\s+android:%s=\"[^\"]*\"" % attr, "", text)
            with open(dst, "w", encoding="utf-8") as fh:
                fh.write(text)
    open(stamp, "w").close()
    return copy


def aar_package(folder):
    with open(os.path.join(folder, "AndroidManifest.xml"), encoding="utf-8") as fh:
        m = re.search(r"package=\"([^\"]+)\"", fh.read())
    return m.group(1) if m else None


def link(res_copies):
    """Runs aapt; returns the symbols of R.txt as {(type, name): value text}."""
    shutil.rmtree(GEN, ignore_errors=True)
    shutil.rmtree(LIBRARY_GEN, ignore_errors=True)
    os.makedirs(GEN)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", MANIFEST, "-I", FRAMEWORK_RES, "-J", GEN,
           "--custom-package", APP_PACKAGE, "--extra-packages", ":".join(EXTRA_PACKAGES),
           "--output-text-symbols", GEN, "-F", os.path.join(TARGET, "resources.ap_")]
    if os.path.isdir(RES):
        cmd += ["-S", RES]
    for copy in res_copies:
        cmd += ["-S", copy]
    if os.path.isdir(ASSETS):
        cmd += ["-A", ASSETS]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("aapt failed")
    symbols = {}
    with open(os.path.join(GEN, "R.txt"), encoding="utf-8") as fh:
        for line in fh:
            kind, rtype, name, value = line.rstrip("\n").split(" ", 3)
            symbols[(rtype, name)] = (kind, value)
    return symbols


def strip_r_comments():
    """Drops aapt's doc comments from R of each own package."""
    for package in [APP_PACKAGE] + EXTRA_PACKAGES:
        path = os.path.join(GEN, *package.split("."), "R.java")
        with open(path, encoding="utf-8") as fh:
            text = fh.read()
        # aapt's doc comments make the file too large for the Kotlin compiler's Java parser.
        text = re.sub(r"/\*.*?\*/\s*", "", text, flags=re.S)
        with open(path, "w", encoding="utf-8") as fh:
            fh.write(text)


def shipped_r_packages():
    packages = set()
    for dirpath, _, files in os.walk(JAVA):
        if "R.java" in files:
            packages.add(os.path.relpath(dirpath, JAVA).replace(os.sep, "."))
    return packages


def library_r(aars, symbols):
    """Writes R for each library package from its R.txt, with the values that aapt gave."""
    skip = shipped_r_packages() | {APP_PACKAGE} | set(EXTRA_PACKAGES)
    written = set()
    for name, folder in aars:
        rtxt = os.path.join(folder, "R.txt")
        package = aar_package(folder)
        if not package or package in skip or package in written or not os.path.exists(rtxt):
            continue
        written.add(package)
        classes = {}
        with open(rtxt, encoding="utf-8") as fh:
            for line in fh:
                parts = line.rstrip("\n").split(" ", 3)
                if len(parts) < 4:
                    continue
                kind, rtype, field, _ = parts
                if (rtype, field) in symbols:
                    value = symbols[(rtype, field)][1]
                elif kind == "int" and rtype == "styleable":
                    # A dropped framework attribute (android:lStar): the index of the library's own attribute.
                    alias = re.sub(r"_android_", "_", field)
                    value = symbols.get((rtype, alias), ("int", "0"))[1]
                elif kind == "int[]":
                    value = "{ }"
                else:
                    value = "0"
                classes.setdefault(rtype, []).append((kind, field, value))
        lines = ["package %s;\n\n/** R of the library, from its R.txt with the values linked into the app. */\n"
                 "public final class R {\n" % package]
        for rtype in sorted(classes):
            lines.append("  public static final class %s {\n" % rtype)
            for kind, field, value in classes[rtype]:
                if kind == "int[]":
                    lines.append("    public static final int[] %s = { %s };\n" % (field, value.strip("{} ")))
                else:
                    lines.append("    public static final int %s = %s;\n" % (field, value))
            lines.append("  }\n")
        lines.append("}\n")
        out = os.path.join(LIBRARY_GEN, *package.split("."))
        os.makedirs(out, exist_ok=True)
        with open(os.path.join(out, "R.java"), "w", encoding="utf-8") as fh:
            fh.write("".join(lines))


def compile_library_r(symbols_file):
    """Compiles the library R classes into target/classes once for each R.txt (they are many, and no source reads
    them by name but through their own package)."""
    stamp = os.path.join(TARGET, "library-r.stamp")
    with open(symbols_file, "rb") as fh:
        key = hashlib.sha1(fh.read()).hexdigest()
    if os.path.exists(stamp) and open(stamp).read() == key:
        return
    sources = []
    for dirpath, _, files in os.walk(LIBRARY_GEN):
        sources += [os.path.join(dirpath, f) for f in files if f.endswith(".java")]
    listing = os.path.join(TARGET, "library-r.txt")
    with open(listing, "w") as fh:
        fh.write("\n".join(sources))
    subprocess.run(["javac", "-nowarn", "-d", CLASSES, "@" + listing], check=True)
    with open(stamp, "w") as fh:
        fh.write(key)


def pending():
    """Paths (relative to src/main/java) and folders (ending in /) that the build keeps out for now."""
    out = set()
    if os.path.exists(PENDING):
        with open(PENDING, encoding="utf-8") as fh:
            for line in fh:
                line = line.split("#", 1)[0].strip()
                if line:
                    out.add(line)
    return out


def lay_sources():
    shutil.rmtree(INCLUDED, ignore_errors=True)
    os.makedirs(INCLUDED)
    left_out = pending()
    folders = tuple(p for p in left_out if p.endswith("/"))

    def place(src, rel):
        dst = os.path.join(INCLUDED, rel)
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        os.symlink(src, dst)

    for dirpath, _, files in os.walk(JAVA):
        for f in files:
            src = os.path.join(dirpath, f)
            rel = os.path.relpath(src, JAVA).replace(os.sep, "/")
            if f.endswith(SOURCE_ENDINGS) and rel not in left_out and not rel.startswith(folders):
                place(src, "main/" + rel)
    if os.path.isdir(STUBS):
        for stub in sorted(os.listdir(STUBS)):
            if stub in ("api-server", "native-lib") or not os.path.isdir(os.path.join(STUBS, stub)):
                continue
            for dirpath, _, files in os.walk(os.path.join(STUBS, stub)):
                for f in files:
                    if f.endswith(SOURCE_ENDINGS):
                        src = os.path.join(dirpath, f)
                        place(src, "stubs/" + os.path.relpath(src, os.path.join(STUBS, stub)))
    shutil.copytree(GEN, os.path.join(INCLUDED, "generated"), ignore=shutil.ignore_patterns("R.txt"))


def robolectric_config():
    folder = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "test_config.properties"), "w", encoding="utf-8") as fh:
        fh.write("android_merged_manifest=%s\n" % MANIFEST)
        fh.write("android_merged_assets=%s\n" % ASSETS)
        fh.write("android_resource_apk=%s\n" % os.path.join(TARGET, "resources.ap_"))
        fh.write("android_custom_package=%s\n" % APP_PACKAGE)


def main():
    os.makedirs(CLASSES, exist_ok=True)
    # The project's own classes are compiled afresh each time, so that a file put back on the pending list leaves
    # no class behind for the others to compile against.
    shutil.rmtree(os.path.join(CLASSES, "com", "braririo"), ignore_errors=True)
    shutil.rmtree(os.path.join(TARGET, "test-classes", "com", "braririo"), ignore_errors=True)
    aars = unpack_aars()
    copies = [c for c in (rewrite_res(n, f) for n, f in aars) if c]
    symbols = link(copies)
    strip_r_comments()
    library_r(aars, symbols)
    compile_library_r(os.path.join(GEN, "R.txt"))
    lay_sources()
    robolectric_config()


if __name__ == "__main__":
    main()
