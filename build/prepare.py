#!/usr/bin/env python3
"""Build step run by Maven (initialize): prepare.py BASEDIR BUILDDIR PENDING

1. Each AAR's classes.jar (and libs/*.jar) is unpacked into BUILDDIR/classes (compile and runtime
   scope) or BUILDDIR/test-classes (test and provided scope): Maven has no unarchiver for AARs.
2. The app's res/ and each AAR's res/ (copied, with the rewrites that Debian's aapt 1 needs) go through
   aapt: the app's R, one R per library package, BuildConfig, and BUILDDIR/app-res.apk for Robolectric.
3. src/main/java and stubs/java are copied to BUILDDIR/src-main, less the files listed in PENDING
   (one path a line, relative to src/main/java; '#' starts a comment).
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

BASE, OUT, PENDING = sys.argv[1:4]
APP_PACKAGE = "in.droom.eco"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def read_deps():
    """Lines of `dependency:list`: group:artifact:type[:classifier]:version:scope:/absolute/path."""
    deps = []
    for line in open(os.path.join(OUT, "deps.txt")):
        parts = line.strip().split(" -- ")[0].split(":")
        if len(parts) < 6 or not parts[-1].startswith("/"):
            continue
        group, artifact, kind = parts[:3]
        version, scope, path = parts[-3:]
        deps.append((group, artifact, kind, version, scope, path))
    return deps


def unpack_aars(deps):
    """Unpacks every AAR once; returns [(name, folder)] of those with resources or an R.txt."""
    aars = []
    for group, artifact, kind, version, scope, path in deps:
        if kind != "aar":
            continue
        name = f"{group}.{artifact}-{version}"
        folder = os.path.join(OUT, "aars", name)
        stamp = os.path.join(folder, ".unpacked-with-kotlin-modules")
        target = os.path.join(OUT, "classes" if scope in ("compile", "runtime") else "test-classes")
        if not os.path.exists(stamp):
            shutil.rmtree(folder, ignore_errors=True)
            with zipfile.ZipFile(path) as z:
                z.extractall(folder)
            jars = [os.path.join(folder, "classes.jar")]
            libs = os.path.join(folder, "libs")
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
            for jar in jars:
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for member in z.namelist():
                            if member.endswith((".class", ".kotlin_module")) or (not member.endswith("/") and not member.startswith("META-INF/")):
                                z.extract(member, target)
            open(stamp, "w").close()
        if scope in ("compile", "runtime"):
            aars.append((name, folder))
    return aars


# ---- aapt 1 rewrites of library resources -------------------------------------------------------
NEW_ATTRS = None


def framework_attrs():
    global NEW_ATTRS
    if NEW_ATTRS is None:
        out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], stdout=subprocess.PIPE,
                             stderr=subprocess.DEVNULL, text=True).stdout
        NEW_ATTRS = set(re.findall(r"spec resource 0x0101[0-9a-f]{4} android:attr/(\w+)", out))
    return NEW_ATTRS


def fix_values(text, macros, known):
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<macro\s+name=\"[^\"]+\"\s*>[^<]*</macro>", "", text)
    # format= on an attribute of the framework's own namespace
    text = re.sub(r"<attr\s[^>]*name=\"android:\w+\"[^>]*>",
                  lambda m: re.sub(r"\s+format=\"[^\"]*\"", "", m.group(0)), text)
    # framework attributes newer than aapt's framework: an app attribute under the R field's name
    def attr_ref(m):
        return m.group(0) if m.group(1) in known else f'<attr name="android_{m.group(1)}" format="reference|color|dimension|boolean|integer|float|string|enum|flags"'
    text = re.sub(r"<attr\s+name=\"android:(\w+)\"", attr_ref, text)
    text = re.sub(r"<item\s+name=\"android:(\w+)\"[^>]*>[^<]*</item>",
                  lambda m: m.group(0) if m.group(1) in known else "", text)
    text = re.sub(r"@android:color/system_\w+", "#FF808080", text)
    text = re.sub(r"\?android:attr/(\w+)", lambda m: m.group(0) if m.group(1) in known else "@null", text)
    text = re.sub(r"<dimen\s+name=\"([^\"]+)\"\s*>([-\d.]+%p?)</dimen>",
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    return expand_macros(text, macros)


def expand_macros(text, macros):
    for _ in range(5):
        if "@macro/" not in text:
            break
        text = re.sub(r"@macro/(\w+)", lambda m: macros.get(m.group(1), "@null"), text)
    return text


def fix_xml(text, known, macros):
    text = expand_macros(text, macros)
    text = re.sub(r"\s+android:(\w+)=\"[^\"]*\"",
                  lambda m: m.group(0) if m.group(1) in known else "", text)
    text = re.sub(r"\?android:attr/(\w+)", lambda m: m.group(0) if m.group(1) in known else "@null", text)
    text = re.sub(r"@android:color/system_\w+", "#FF808080", text)
    text = re.sub(r"\"@id/", "\"@+id/", text)
    return text


def copy_res(name, folder):
    src = os.path.join(folder, "res")
    dst = os.path.join(OUT, "aar-res", name)
    stamp = dst + ".fixed"
    if os.path.exists(stamp):
        return dst
    shutil.rmtree(dst, ignore_errors=True)
    known = framework_attrs()
    macros = {}
    for root, _, files in os.walk(src):
        for f in files:
            if f.endswith(".xml") and os.path.basename(root).startswith("values"):
                for m in re.finditer(r"<macro\s+name=\"([^\"]+)\"\s*>([^<]*)</macro>",
                                     open(os.path.join(root, f), encoding="utf-8").read()):
                    macros[m.group(1)] = m.group(2).strip()
    for root, _, files in os.walk(src):
        qualifier = os.path.basename(root)
        # aapt 1 knows resource qualifiers up to API 29
        level = re.search(r"-v(\d+)", qualifier)
        if level and int(level.group(1)) > 29:
            continue
        out_dir = os.path.join(dst, os.path.relpath(root, src))
        os.makedirs(out_dir, exist_ok=True)
        for f in files:
            path = os.path.join(root, f)
            if f.endswith(".xml"):
                text = open(path, encoding="utf-8").read()
                text = fix_values(text, macros, known) if qualifier.startswith("values") else fix_xml(text, known, macros)
                open(os.path.join(out_dir, f), "w", encoding="utf-8").write(text)
            else:
                shutil.copy(path, out_dir)
    open(stamp, "w").close()
    return dst


def package_of(folder):
    manifest = open(os.path.join(folder, "AndroidManifest.xml"), encoding="utf-8").read()
    return re.search(r"package=\"([^\"]+)\"", manifest).group(1)


def java_r(package, entries, final):
    """entries: {type: [(kind, name, value)]}"""
    mod = "public static final" if final else "public static"
    out = [f"package {package};", "", "public final class R {"]
    for rtype in sorted(entries):
        out.append(f"  public static final class {rtype} {{")
        for kind, name, value in entries[rtype]:
            if kind == "int[]":
                out.append(f"    {mod} int[] {name} = {value};")
            else:
                out.append(f"    {mod} int {name} = {value};")
        out.append("  }")
    out.append("}")
    return "\n".join(out) + "\n"


def parse_rtxt(path):
    entries = {}
    for line in open(path):
        parts = line.strip().split(" ", 3)
        if len(parts) == 4:
            kind, rtype, name, value = parts
            entries.setdefault(rtype, []).append((kind, name, value))
    return entries


def run_aapt(aars):
    gen = os.path.join(OUT, "generated-r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    res_dirs = [os.path.join(BASE, "src/main/res")]
    lib_packages = []
    for name, folder in aars:
        if os.path.isdir(os.path.join(folder, "res")) and os.listdir(os.path.join(folder, "res")):
            res_dirs.append(copy_res(name, folder))
        if os.path.exists(os.path.join(folder, "R.txt")):
            lib_packages.append((package_of(folder), os.path.join(folder, "R.txt")))
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(BASE, "src/main/AndroidManifest.xml"), "-I", FRAMEWORK,
           "-J", gen, "--output-text-symbols", OUT, "-F", os.path.join(OUT, "app-res.apk")]
    assets = os.path.join(BASE, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    for d in res_dirs:
        cmd += ["-S", d]
    result = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    if result.returncode != 0:
        sys.stdout.write(result.stdout)
        sys.exit("aapt failed")
    app = parse_rtxt(os.path.join(OUT, "R.txt"))
    ids = {(rtype, name): (kind, value) for rtype, items in app.items() for kind, name, value in items}
    done = {APP_PACKAGE}
    for package, rtxt in lib_packages:
        if package in done:
            continue
        done.add(package)
        entries = {}
        for rtype, items in parse_rtxt(rtxt).items():
            for kind, name, _ in items:
                if (rtype, name) in ids:
                    entries.setdefault(rtype, []).append((kind, name, ids[(rtype, name)][1]))
        folder = os.path.join(gen, *package.split("."))
        os.makedirs(folder, exist_ok=True)
        open(os.path.join(folder, "R.java"), "w").write(java_r(package, entries, False))
    # BuildConfig as the code reads it
    folder = os.path.join(gen, *APP_PACKAGE.split("."))
    open(os.path.join(folder, "BuildConfig.java"), "w").write(
        f"package {APP_PACKAGE};\n\npublic final class BuildConfig {{\n"
        f"  public static final boolean DEBUG = true;\n"
        f"  public static final String APPLICATION_ID = \"{APP_PACKAGE}\";\n"
        f"  public static final String BUILD_TYPE = \"debug\";\n"
        f"  public static final int VERSION_CODE = 1;\n"
        f"  public static final String VERSION_NAME = \"1.0\";\n}}\n")
    return gen


def pending_files():
    left = set()
    if os.path.exists(PENDING):
        for line in open(PENDING):
            line = line.split("#")[0].strip()
            if line:
                left.add(line)
    return left


def copy_sources(gen):
    dst = os.path.join(OUT, "src-main")
    shutil.rmtree(dst, ignore_errors=True)
    left = pending_files()
    roots = [(os.path.join(BASE, "src/main/java"), left), (os.path.join(BASE, "stubs/java"), set()),
             (gen, set())]
    for root, skip in roots:
        for folder, _, files in os.walk(root):
            for f in files:
                path = os.path.join(folder, f)
                rel = os.path.relpath(path, root)
                if rel in skip or not f.endswith((".java", ".kt")):
                    continue
                target = os.path.join(dst, rel)
                os.makedirs(os.path.dirname(target), exist_ok=True)
                if os.path.exists(target):
                    os.remove(target)
                os.link(path, target)


def main():
    os.makedirs(os.path.join(OUT, "classes"), exist_ok=True)
    os.makedirs(os.path.join(OUT, "test-classes"), exist_ok=True)
    aars = unpack_aars(read_deps())
    gen = run_aapt(aars)
    copy_sources(gen)


main()
