#!/usr/bin/env python3
"""Android part of the Maven build: unpack AARs, link resources with Debian's aapt, write the
libraries' R classes, check the committed R classes against the linked table, and tell
Robolectric where the manifest and the resource apk are.

Usage (from the project root, run by exec-maven-plugin): python3 build/android.py BUILD_DIR
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.tormedex.video"
ROOT = os.getcwd()
BUILD = os.path.abspath(sys.argv[1])
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
APP_RES = os.path.join(ROOT, "src/main/res")
ASSETS = os.path.join(ROOT, "src/main/assets")


def unpack(aar_dir, classes_dir, res_root, skip=None):
    """Unpacks every AAR of aar_dir: its jars into classes_dir, its res/ under res_root.
    Returns [(package, R.txt path or None, res dir or None)]."""
    libs = []
    os.makedirs(classes_dir, exist_ok=True)
    for aar in sorted(glob.glob(os.path.join(aar_dir, "*.aar"))):
        name = os.path.basename(aar)[:-4]
        if skip and os.path.exists(os.path.join(skip, name + ".aar")):
            continue
        out = os.path.join(res_root, name)
        stamp = os.path.join(out, ".unpacked")
        if not os.path.exists(stamp):
            shutil.rmtree(out, ignore_errors=True)
            os.makedirs(out)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as j:
                        for entry in j.namelist():
                            if (entry.endswith(".class") and not entry.startswith("META-INF/versions")) \
                                    or entry.endswith(".kotlin_module"):
                                j.extract(entry, classes_dir)
            patch_res(os.path.join(out, "res"))
            open(stamp, "w").close()
        manifest = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        rtxt = os.path.join(out, "R.txt")
        res = os.path.join(out, "res")
        libs.append((package, rtxt if os.path.exists(rtxt) and os.path.getsize(rtxt) else None,
                     res if os.path.isdir(res) and os.listdir(res) else None))
    return libs


def patch_res(res):
    """aapt1 cannot read two aapt2 forms found in library resources."""
    for path in glob.glob(os.path.join(res, "values*", "*.xml")):
        text = open(path, encoding="utf-8").read()
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        new = re.sub(r'<attr format="dimension" (name="android:translation[XYZ]")', r"<attr \1", new)
        if new != text:
            open(path, "w", encoding="utf-8").write(new)


def read_rtxt(path):
    """{(type, name): value} where value is an int or a list of ints (styleable arrays)."""
    table = {}
    for line in open(path, encoding="utf-8"):
        parts = line.split(None, 3)
        if len(parts) < 4:
            continue
        kind, rtype, name, value = parts
        if kind == "int[]":
            table[(rtype, name)] = [int(v, 0) for v in re.findall(r"0x[0-9a-fA-F]+|\d+", value)]
        else:
            table[(rtype, name)] = int(value.strip(), 0)
    return table


def write_library_r(libs, table, out_dir):
    shutil.rmtree(out_dir, ignore_errors=True)
    by_package = {}
    for package, rtxt, _ in libs:
        if rtxt:
            by_package.setdefault(package, set()).update(read_rtxt(rtxt).keys())
    for package, keys in by_package.items():
        types = {}
        for rtype, name in sorted(keys):
            if (rtype, name) in table:
                types.setdefault(rtype, []).append((name, table[(rtype, name)]))
        lines = ["package %s;" % package, "", "public final class R {"]
        for rtype, entries in sorted(types.items()):
            lines.append("  public static final class %s {" % rtype)
            for name, value in entries:
                if isinstance(value, list):
                    lines.append("    public static int[] %s = { %s };" % (name, ", ".join(str(v) for v in value)))
                else:
                    lines.append("    public static int %s = %d;" % (name, value))
            lines.append("  }")
        lines.append("}")
        path = os.path.join(out_dir, package.replace(".", "/"), "R.java")
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, "w", encoding="utf-8").write("\n".join(lines) + "\n")


def shipped_names():
    """(type, name) of every resource that src/main/res defines."""
    names = set()
    for path in glob.glob(os.path.join(APP_RES, "*", "*")):
        folder = os.path.basename(os.path.dirname(path)).split("-")[0]
        text = open(path, encoding="utf-8", errors="ignore").read() if path.endswith(".xml") else ""
        if folder == "values":
            for m in re.finditer(r'<(string|color|dimen|style|attr|integer|bool|array|string-array|'
                                 r'integer-array|declare-styleable|item)\b([^>]*)>', text):
                tag, attrs = m.group(1), m.group(2)
                name = re.search(r'\bname="([^"]+)"', attrs)
                if not name:
                    continue
                rtype = {"string-array": "array", "integer-array": "array"}.get(tag, tag)
                if tag == "item":
                    t = re.search(r'\btype="([^"]+)"', attrs)
                    if not t:
                        continue
                    rtype = t.group(1)
                if tag == "attr" and name.group(1).startswith("android:"):
                    continue
                names.add((rtype, name.group(1).replace(".", "_")))
        else:
            names.add((folder, os.path.splitext(os.path.basename(path))[0].split(".")[0]))
        for m in re.finditer(r'@\+id/([A-Za-z0-9_]+)', text):
            names.add(("id", m.group(1)))
    return names


def committed_r_classes():
    """{(type, name): value} of every committed R class of the project."""
    values = {}
    for path in glob.glob(os.path.join(ROOT, "src/main/java/**/R.java"), recursive=True) + \
            glob.glob(os.path.join(ROOT, "stubs/**/R.java"), recursive=True):
        rtype = None
        for line in open(path, encoding="utf-8"):
            m = re.search(r"class (\w+) \{", line)
            if m and m.group(1) != "R":
                rtype = m.group(1)
                continue
            m = re.search(r"static (?:final )?int (\w+) = (-?\d+|0x[0-9a-fA-F]+);", line)
            if m and rtype:
                values.setdefault((rtype, m.group(1)), set()).add((int(m.group(2), 0), path))
    return values


def main():
    classes = os.path.join(BUILD, "classes")
    # A changed set of AARs (a version bump) leaves stale library classes behind: start afresh.
    copies = [os.path.join(BUILD, "aar", kind) for kind in ("main", "test")]
    current = "\n".join(sorted(f for d in copies if os.path.isdir(d) for f in os.listdir(d)))
    record = os.path.join(BUILD, "aar-set.txt")
    if not os.path.exists(record) or open(record).read() != current:
        for stale in (classes, os.path.join(BUILD, "test-classes"), os.path.join(BUILD, "aar-unpacked")):
            shutil.rmtree(stale, ignore_errors=True)
        os.makedirs(BUILD, exist_ok=True)
        open(record, "w").write(current)
    libs = unpack(os.path.join(BUILD, "aar", "main"), classes, os.path.join(BUILD, "aar-unpacked", "main"))
    unpack(os.path.join(BUILD, "aar", "test"), os.path.join(BUILD, "test-classes"),
           os.path.join(BUILD, "aar-unpacked", "test"), os.path.join(BUILD, "aar", "main"))

    out = os.path.join(BUILD, "aapt")
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(os.path.join(out, "gen"))
    apk = os.path.join(BUILD, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", MANIFEST, "-I", FRAMEWORK, "-S", APP_RES]
    for _, _, res in libs:
        if res:
            cmd += ["-S", res]
    if os.path.isdir(ASSETS):
        cmd += ["-A", ASSETS]
    cmd += ["--output-text-symbols", out, "-J", os.path.join(out, "gen"), "-F", apk]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("aapt failed")

    table = read_rtxt(os.path.join(out, "R.txt"))
    write_library_r([l for l in libs if l[0] != APP_PACKAGE], table, os.path.join(BUILD, "generated-sources", "r"))

    shipped = shipped_names()
    wrong = []
    for key, found in sorted(committed_r_classes().items()):
        if key in shipped and key in table:
            for value, path in found:
                if value != table[key]:
                    wrong.append("%s.%s: %s says %d, aapt gives %d" % (key[0], key[1], os.path.relpath(path, ROOT),
                                                                       value, table[key]))
    if wrong:
        sys.exit("committed R classes disagree with the resource table (pin them in values/public.xml):\n  "
                 + "\n  ".join(wrong))

    for d in copies:  # copy-dependencies keeps old versions; the next build copies anew
        shutil.rmtree(d, ignore_errors=True)

    config = os.path.join(BUILD, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                % (MANIFEST, apk, APP_PACKAGE))


main()
