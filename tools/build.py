#!/usr/bin/env python3
"""Build steps that Maven has no plugin for; run by exec-maven-plugin in generate-sources.

1. The source set: target/srcset holds (hard links to) every file of src/main/java that the build
   compiles: all of them but those named in excluded-sources.txt (with --mode=all, all but the ones
   marked "stays out"), plus the files of the parts named by --parts (see ../shared/parts.tsv).
2. The AARs: maven-dependency-plugin copies them to target/aar-files; each is unpacked into
   target/aar/<name>, and its classes.jar (and libs/*.jar) into target/classes, which Maven puts on
   every class path (Maven itself puts no AAR on one).
3. The resources: the AARs' res folders are copied to target/aar-res with the fix-ups that
   Debian's aapt (v1, framework API 29) needs, then aapt links them with src/main/res and
   src/main/AndroidManifest.xml into target/app.apk and writes the R classes of the app, of every
   package the code takes R from and of every AAR; those are compiled into target/classes too.
4. META-INF/services goes to target/classes with only the providers the source set holds.
   The apiinvoke SDK's build step: the source set's classes annotated @RouterApi are listed in
   target/classes/META-INF/apiinvoke/router-apis, which the router stand-in (ApiRouterManager) registers.
5. Robolectric finds the linked apk and manifest through com/android/tools/test_config.properties.
"""
import argparse, hashlib, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
JAVA = os.path.join(ROOT, "src/main/java")
RES = os.path.join(ROOT, "src/main/res")
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
ASSETS = os.path.join(ROOT, "src/main/assets")
EXCLUDED = os.path.join(ROOT, "excluded-sources.txt")
SERVICES = os.path.join(ROOT, "src/main/resources/META-INF/services")
STUBS = os.path.join(ROOT, "stubs")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
PACKAGE = "com.transsion.healthlife"
# Packages the code takes R from beside the app's own (import x.R, x.R.type.name, or its own package's R).
R_PACKAGES = """com.transsion.common com.transsion.module.sport com.transsion.module.device com.transsion.module.mine
com.transsion.module.health com.transsion.widgetslib com.sybenex.widgetlib com.transsion.widgetsbottomsheet
com.transsion.widgetslistitemlayout com.transsion.baselib com.transsion.xuanniao.account com.transsion.welink
com.transsion.healthlife.googlemap com.transsion.healthlife.appwidegt.remote com.transsion.aiexternal com.prisavan.qjs
com.questionnaire.sdk tech.palm.commonlib account.request sport.databinding com.transsion.devices.watchcrp
com.transsion.devices.watchqiwo com.transsion.devices.watchtopstep com.transsion.devices.watchvp com.transsion.watchute
com.transsion.healthlife.devicemanager com.transsion.healthlife.aivoice com.transsion.device.watchxbase
com.transsion.devices.watchmoyang""".split()


def parts_table():
    for d in (os.path.join(ROOT, "..", "shared"), os.path.join(ROOT, "shared")):
        p = os.path.join(d, "parts.tsv")
        if os.path.exists(p):
            rows = [l.rstrip("\n").split("\t") for l in open(p) if "\t" in l]
            return sorted(rows, key=lambda r: -len(r[1]))
    sys.exit("parts.tsv not found beside the project (../shared/parts.tsv)")


def part_of(rel, table):
    for part, pre in table:
        if rel == pre or (pre.endswith("/") and rel.startswith(pre)):
            return part
    return None


def read_excluded(path):
    out, stays = set(), set()
    for line in open(path or EXCLUDED, encoding="utf-8"):
        path = line.split("#", 1)[0].strip()
        if path:
            out.add(path)
            if "stays out" in line:
                stays.add(path)
    return out, stays


def srcset(mode, parts, dest, listfile):
    excluded, stays = read_excluded(listfile)
    wanted = set(p for p in parts.split(",") if p)
    table = parts_table() if wanted else None
    if os.path.isdir(dest):
        shutil.rmtree(dest)
    n = 0
    for root, _, files in os.walk(JAVA):
        for f in files:
            src = os.path.join(root, f)
            rel = os.path.relpath(src, JAVA)
            if rel in stays:
                continue
            if mode != "all" and rel in excluded and not (table and part_of(rel, table) in wanted):
                continue
            out = os.path.join(dest, rel)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            try:
                os.link(src, out)
            except OSError:
                shutil.copy2(src, out)
            n += 1
    print(f"srcset: {n} files in {dest}")


# ---------------------------------------------------------------- AARs

def unpack_aars(target):
    files = os.path.join(target, "aar-files")
    root = os.path.join(target, "aar")
    classes = os.path.join(target, "classes")
    os.makedirs(classes, exist_ok=True)
    for f in sorted(os.listdir(files)):
        name = f[:-len(".aar")]
        out = os.path.join(root, name)
        stamp = os.path.join(out, ".unpacked-2")
        if os.path.exists(stamp) and os.path.exists(os.path.join(classes, ".aar2-" + name)):
            continue
        if os.path.isdir(out):
            shutil.rmtree(out)
        with zipfile.ZipFile(os.path.join(files, f)) as z:
            z.extractall(out)
        jars = [os.path.join(out, "classes.jar")]
        libs = os.path.join(out, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
        for j in jars:
            if os.path.exists(j):
                with zipfile.ZipFile(j) as z:
                    z.extractall(classes, [n for n in z.namelist() if not n.startswith("META-INF/")
                                           or n.startswith("META-INF/services/")
                                           or n.endswith(".kotlin_module")])
        open(stamp, "w").close()
        open(os.path.join(classes, ".aar2-" + name), "w").close()


# ---------------------------------------------------------------- resources

def aar_dirs(aar_root):
    for name in sorted(os.listdir(aar_root)):
        d = os.path.join(aar_root, name)
        if os.path.isfile(os.path.join(d, "AndroidManifest.xml")):
            yield name, d


def manifest_package(path):
    m = re.search(r'package="([^"]+)"', open(path, encoding="utf-8").read())
    return m.group(1) if m else None


NEW_QUALIFIER = re.compile(r"-v(\d+)$")


def fix_aar_res(src, dest, macros):
    """Copies one AAR's res folder with the fix-ups aapt v1 needs (API 29 framework)."""
    for folder in sorted(os.listdir(src)):
        m = NEW_QUALIFIER.search(folder)
        if m and int(m.group(1)) >= 30:
            continue
        for f in os.listdir(os.path.join(src, folder)):
            text_in = os.path.join(src, folder, f)
            out = os.path.join(dest, folder, f)
            os.makedirs(os.path.dirname(out), exist_ok=True)
            if not f.endswith(".xml"):
                shutil.copy2(text_in, out)
                continue
            s = open(text_in, encoding="utf-8").read()
            s = re.sub(r'\s+android:lStar="[^"]*"', "", s)
            s = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', "", s)
            s = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", s)
            s = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", s)
            s = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), s)
            s = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%p?)</dimen>',
                       r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
            s = re.sub(r'<attr format="[^"]*" name="(android:\w+)"', r'<attr name="\1"', s)
            s = re.sub(r'(<attr name="android:\w+")\s+format="[^"]*"', r"\1", s)
            s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            open(out, "w", encoding="utf-8").write(s)


def declared_ids(res_dirs):
    """Every @id/x referenced anywhere, so aapt v1 (no forward @id) finds each one declared."""
    refs, defined = set(), set()
    for d in res_dirs:
        for root, _, files in os.walk(d):
            for f in files:
                if f.endswith(".xml"):
                    s = open(os.path.join(root, f), encoding="utf-8", errors="replace").read()
                    refs.update(re.findall(r"@id/([\w.]+)", s))
                    defined.update(re.findall(r'<item [^>]*type="id"[^>]*name="([\w.]+)"', s))
                    defined.update(re.findall(r'<item [^>]*name="([\w.]+)"[^>]*type="id"', s))
    return sorted(refs - defined)


def digest(paths):
    h = hashlib.sha1()
    for base in paths:
        if os.path.isfile(base):
            st = os.stat(base)
            h.update(f"{base}{st.st_mtime_ns}{st.st_size}".encode())
            continue
        for root, _, files in sorted(os.walk(base)):
            for f in sorted(files):
                p = os.path.join(root, f)
                st = os.stat(p)
                h.update(f"{p}{st.st_mtime_ns}{st.st_size}".encode())
    h.update(open(__file__, "rb").read())
    return h.hexdigest()


LSTAR = "0x01010647"  # android.R.attr.lStar (API 31); the API 29 framework aapt links against lacks it


def add_lstar(rows, lib_rtxts):
    """Puts back the android:lStar slots that fix_aar_res strips: the AARs' code reads
    R.styleable.X_android_lStar, so it must exist and index the right entry of X."""
    wanted = set()
    for rtxt in lib_rtxts:
        wanted.update(n[:-len("_android_lStar")] for k, t, n, v in read_symbols(rtxt)
                      if t == "styleable" and k == "int" and n.endswith("_android_lStar"))
    arrays = {n: i for i, (k, t, n, v) in enumerate(rows) if k == "int[]" and t == "styleable"}

    def owner(field):
        return max((a for a in arrays if field.startswith(a + "_")), key=len, default=None)

    for name in sorted(wanted & set(arrays)):
        k, t, n, v = rows[arrays[name]]
        ids = [x.strip() for x in v.strip().strip("{}").split(",") if x.strip()]
        if LSTAR in ids:
            continue
        pos = sum(1 for x in ids if int(x, 16) < int(LSTAR, 16))
        ids.insert(pos, LSTAR)
        rows[arrays[name]] = (k, t, n, "{ " + ", ".join(ids) + " }")
        for j, (k2, t2, n2, v2) in enumerate(rows):
            if k2 == "int" and t2 == "styleable" and owner(n2) == name and int(v2) >= pos:
                rows[j] = (k2, t2, n2, str(int(v2) + 1))
        rows.append(("int", "styleable", name + "_android_lStar", str(pos)))


def read_symbols(path):
    """R.txt lines: 'int type name 0x7f...' or 'int[] styleable name { ... }'."""
    rows = []
    for line in open(path, encoding="utf-8"):
        parts = line.split(None, 3)
        if len(parts) == 4:
            rows.append(tuple(parts))
    return rows


def write_r(pkg, rows, gen):
    by_type = {}
    for kind, typ, name, value in rows:
        by_type.setdefault(typ, []).append((kind, name, value.strip()))
    lines = [f"package {pkg};", "", "public final class R {"]
    for typ in sorted(by_type):
        lines.append(f"  public static final class {typ} {{")
        for kind, name, value in by_type[typ]:
            if kind == "int[]":
                value = value.replace("{", "{ ").replace("}", " }")
            lines.append(f"    public static final {kind} {name} = {value};")
        lines.append("  }")
    lines.append("}")
    out = os.path.join(gen, *pkg.split("."), "R.java")
    os.makedirs(os.path.dirname(out), exist_ok=True)
    open(out, "w", encoding="utf-8").write("\n".join(lines) + "\n")


def resources(target):
    aar_root = os.path.join(target, "aar")
    aars = [(n, d) for n, d in aar_dirs(aar_root)]
    stamp = os.path.join(target, "res.stamp")
    key = digest([RES, MANIFEST, ASSETS] + [d for _, d in aars])
    classes = os.path.join(target, "classes")
    if os.path.exists(stamp) and open(stamp).read() == key and os.path.exists(os.path.join(classes, *PACKAGE.split("."), "R.class")):
        write_test_config(target)
        print("resources: up to date")
        return
    work = os.path.join(target, "aar-res")
    if os.path.isdir(work):
        shutil.rmtree(work)
    res_dirs, lib_packages = [], {}
    macros = {}
    for _, d in aars:
        for root, _, files in os.walk(os.path.join(d, "res")):
            for f in files:
                if f.endswith(".xml"):
                    s = open(os.path.join(root, f), encoding="utf-8").read()
                    macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', s))
    for name, d in aars:
        pkg = manifest_package(os.path.join(d, "AndroidManifest.xml"))
        if os.path.exists(os.path.join(d, "R.txt")) and pkg:
            lib_packages[pkg] = os.path.join(d, "R.txt")
        if os.path.isdir(os.path.join(d, "res")) and os.listdir(os.path.join(d, "res")):
            out = os.path.join(work, name)
            fix_aar_res(os.path.join(d, "res"), out, macros)
            res_dirs.append(out)
    ids = declared_ids(res_dirs + [RES])
    ids_dir = os.path.join(work, "_ids", "values")
    os.makedirs(ids_dir, exist_ok=True)
    with open(os.path.join(ids_dir, "ids.xml"), "w") as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for i in ids:
            f.write(f'  <item type="id" name="{i}"/>\n')
        f.write("</resources>\n")
    gen = os.path.join(target, "generated-sources", "r")
    symbols = os.path.join(target, "r-symbols")
    for d in (gen, symbols):
        if os.path.isdir(d):
            shutil.rmtree(d)
        os.makedirs(d)
    apk = os.path.join(target, "app.apk")
    cmd = ["aapt", "package", "-f", "--auto-add-overlay", "-M", MANIFEST, "-I", FRAMEWORK,
           "-F", apk, "-m", "-J", symbols, "--output-text-symbols", symbols, "-S", RES]
    for d in res_dirs:
        cmd += ["-S", d]
    cmd += ["-S", os.path.dirname(ids_dir)]
    if os.path.isdir(ASSETS):
        cmd += ["-A", ASSETS]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit("aapt failed")
    rows = read_symbols(os.path.join(symbols, "R.txt"))
    add_lstar(rows, lib_packages.values())
    for pkg in [PACKAGE] + R_PACKAGES:
        write_r(pkg, rows, gen)
    index = {(t, n): (k, t, n, v) for k, t, n, v in rows}
    for pkg, rtxt in lib_packages.items():
        if pkg in R_PACKAGES or pkg == PACKAGE:
            continue
        own = [index[(t, n)] for k, t, n, v in read_symbols(rtxt) if (t, n) in index]
        write_r(pkg, own, gen)
    srcs = [os.path.join(root, f) for root, _, fs in os.walk(gen) for f in fs]
    argfile = os.path.join(target, "r-sources.txt")
    open(argfile, "w").write("\n".join(srcs))
    subprocess.run(["javac", "-nowarn", "-encoding", "UTF-8", "-d", classes, "@" + argfile], check=True)
    write_test_config(target)
    open(stamp, "w").write(key)
    print(f"resources: linked {len(res_dirs)} AAR res folders, R for {len(R_PACKAGES) + 1 + len(lib_packages)} packages")


def services(dest, target):
    """META-INF/services with only the providers the build compiles: ServiceLoader fails on a
    listed class that is missing, and a part's providers come in with its files."""
    out_dir = os.path.join(target, "classes", "META-INF", "services")
    os.makedirs(out_dir, exist_ok=True)
    for f in sorted(os.listdir(SERVICES)):
        names = [l.split("#", 1)[0].strip() for l in open(os.path.join(SERVICES, f), encoding="utf-8")]
        keep = [c for c in names if c and declared(c, dest)]
        open(os.path.join(out_dir, f), "w", encoding="utf-8").write("".join(c + "\n" for c in keep))


def router_apis(dest, target):
    """What the apiinvoke SDK generates from the router annotations: the source set's @RouterApi classes."""
    found = []
    for root, _, files in os.walk(dest):
        for f in (f for f in files if f.endswith((".kt", ".java"))):
            text = open(os.path.join(root, f), encoding="utf-8", errors="replace").read()
            if "@RouterApi" in text:
                pkg = re.search(r"^\s*package\s+([\w.]+)", text, re.M)
                for name in re.findall(r"@RouterApi\b(?:\s*\([^)]*\))?\s*(?:(?:public|final|open)\s+)*class\s+(\w+)", text):
                    found.append((pkg.group(1) + "." if pkg else "") + name)
    out = os.path.join(target, "classes", "META-INF", "apiinvoke", "router-apis")
    os.makedirs(os.path.dirname(out), exist_ok=True)
    open(out, "w", encoding="utf-8").write("".join(c + "\n" for c in sorted(found)))


def declared(cls, dest):
    pkg, _, name = cls.rpartition(".")
    name = name.rsplit("$", 1)[-1]
    pattern = re.compile(r"\b(class|object|interface)\s+" + re.escape(name) + r"\b")
    for root in (dest, STUBS):
        d = os.path.join(root, *pkg.split("."))
        if os.path.isdir(d) and any(f.endswith((".kt", ".java")) and pattern.search(
                open(os.path.join(d, f), encoding="utf-8", errors="replace").read()) for f in os.listdir(d)):
            return True
    return False


def write_test_config(target):
    out = os.path.join(target, "test-classes", "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(out), exist_ok=True)
    open(out, "w").write(
        f"android_merged_manifest={MANIFEST}\n"
        f"android_resource_apk={os.path.join(target, 'app.apk')}\n"
        f"android_custom_package={PACKAGE}\n")


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument("--mode", default="list")
    ap.add_argument("--parts", default="")
    ap.add_argument("--srcset", required=True)
    ap.add_argument("--target", required=True)
    ap.add_argument("--list", default="")
    a = ap.parse_args()
    srcset(a.mode, a.parts, a.srcset, a.list)
    unpack_aars(a.target)
    resources(a.target)
    services(a.srcset, a.target)
    router_apis(a.srcset, a.target)


if __name__ == "__main__":
    main()
