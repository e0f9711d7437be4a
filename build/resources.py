"""Builds the app's resources with Debian's aapt (v1).

Unpacks the AARs that Maven copied, puts their classes on the class path (target/classes, or
target/test-classes for the test-only ones), fixes the few values that aapt v1 rejects, pins every
id of the committed R.java through a generated public.xml, runs aapt into the resource apk and
writes the test_config.properties through which Robolectric finds the manifest and the apk.

Usage: python3 resources.py <project dir> <target dir>
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
PACKAGE = "com.solvano.demo"
# The resource types aapt packs
RES_TYPES = {"anim", "animator", "array", "bool", "color", "dimen", "drawable", "font",
             "fraction", "integer", "interpolator", "layout", "menu", "mipmap", "plurals", "raw",
             "string", "style", "transition", "xml", "id", "attr"}
# An int entry of an R.java
ENTRY = re.compile(r"public static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+);")


def unpack(aar_dir, out, classes):
    """Unzips each AAR under out and its classes.jar and libs/*.jar into classes."""
    os.makedirs(out, exist_ok=True)
    unpacked = []
    for name in sorted(os.listdir(aar_dir)) if os.path.isdir(aar_dir) else []:
        if not name.endswith(".aar"):
            continue
        lib = os.path.join(out, name[:-4])
        if not os.path.exists(os.path.join(lib, ".done")):
            shutil.rmtree(lib, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(aar_dir, name)) as z:
                z.extractall(lib)
            fix_resources(os.path.join(lib, "res"))
            open(os.path.join(lib, ".done"), "w").close()
        jars = [os.path.join(lib, "classes.jar")]
        libs = os.path.join(lib, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for entry in z.namelist():
                        if entry.upper() != "META-INF/MANIFEST.MF":
                            z.extract(entry, classes)
        unpacked.append(lib)
    return unpacked


def fix_resources(res):
    """Rewrites, without changing their meaning, the values that aapt v1 rejects."""
    if not os.path.isdir(res):
        return
    for folder in os.listdir(res):
        path = os.path.join(res, folder)
        for file in os.listdir(path):
            full = os.path.join(path, file)
            if not file.endswith(".xml"):
                continue
            with open(full, encoding="utf-8") as f:
                text = f.read()
            fixed = text
            if folder.startswith("values"):
                fixed = re.sub(r"<id\s+name=", '<item type="id" name=', fixed)
                fixed = re.sub(r"<declare-styleable\b.*?</declare-styleable>", styleable, fixed,
                               flags=re.S)
            elif folder.startswith("layout"):
                fixed = fixed.replace('"@id/', '"@+id/')
            if fixed != text:
                with open(full, "w", encoding="utf-8") as f:
                    f.write(fixed)


def styleable(match):
    """Drops format= from android: attrs and repeated attrs within one declare-styleable."""
    seen = set()

    def attr(m):
        name = re.search(r'name="([^"]+)"', m.group(0)).group(1)
        if name in seen:
            return ""
        seen.add(name)
        if name.startswith("android:"):
            return '<attr name="%s"/>' % name
        return m.group(0)

    return re.sub(r'<attr\b[^>]*/>', attr, match.group(0))


def read_r(path):
    """Returns {type: {name: id}} for the int entries of an R.java, styleables left out."""
    types, current = {}, None
    with open(path, encoding="utf-8") as f:
        for line in f:
            head = re.search(r"static final class (\w+)", line)
            if head:
                current = head.group(1)
                continue
            entry = ENTRY.search(line)
            if entry and current != "styleable":
                types.setdefault(current, {})[entry.group(1)] = int(entry.group(2), 16)
    return types


def defined_names(res_dirs):
    """Returns {type: set of names} defined in the given res folders."""
    names = {}
    for res in res_dirs:
        if not os.path.isdir(res):
            continue
        for folder in os.listdir(res):
            path = os.path.join(res, folder)
            kind = folder.split("-")[0]
            for file in os.listdir(path):
                if kind != "values":
                    names.setdefault(kind, set()).add(file.split(".")[0])
                    continue
                with open(os.path.join(path, file), encoding="utf-8") as f:
                    text = f.read()
                for tag, attrs in re.findall(r'<(\w[\w-]*)((?:\s+[\w:]+="[^"]*")+)', text):
                    name = re.search(r'\bname="([^"]+)"', attrs)
                    typ = re.search(r'\btype="([^"]+)"', attrs)
                    if not name:
                        continue
                    name, typ = name.group(1), typ and typ.group(1)
                    if tag == "item" and typ:
                        kind2 = typ
                    elif tag in ("string-array", "integer-array", "array"):
                        kind2 = "array"
                    elif tag in ("declare-styleable", "enum", "flag", "public", "item"):
                        continue
                    else:
                        kind2 = tag
                    names.setdefault(kind2, set()).add(name)
    return names


def public_xml(r, app_res, lib_res, out):
    """Writes values/public.xml pinning R.java's ids, plus an id item for each of its ids."""
    defined = defined_names([app_res])
    lines = ['<?xml version="1.0" encoding="utf-8"?>', "<resources>"]
    for typ, entries in sorted(r.items()):
        for field, value in sorted(entries.items(), key=lambda e: e[1]):
            name = field
            for candidate in defined.get(typ, ()):
                if candidate.replace(".", "_") == field:
                    name = candidate
            if typ == "id":
                lines.append('    <item type="id" name="%s"/>' % name)
            lines.append('    <public type="%s" name="%s" id="0x%08x"/>' % (typ, name, value))
    # aapt v1 needs type 0x01 to be attr or empty: every other type gets a free id of its own.
    used = {(v >> 16) & 0xff for entries in r.values() for v in entries.values()}
    free = (t for t in range(2, 0x100) if t not in used)
    everywhere = defined_names([app_res] + lib_res)
    for typ in sorted(everywhere):
        if typ not in r and typ in RES_TYPES:
            lines.append('    <public type="%s" name="%s" id="0x7f%02x0000"/>'
                         % (typ, sorted(everywhere[typ])[0], next(free)))
    lines.append("</resources>")
    os.makedirs(os.path.join(out, "values"), exist_ok=True)
    with open(os.path.join(out, "values", "public.xml"), "w", encoding="utf-8") as f:
        f.write("\n".join(lines) + "\n")



def main():
    project, target = sys.argv[1], sys.argv[2]
    classes = os.path.join(target, "classes")
    test_classes = os.path.join(target, "test-classes")
    libs = unpack(os.path.join(target, "aars"), os.path.join(target, "aar"), classes)
    unpack(os.path.join(target, "test-aars"), os.path.join(target, "test-aar"), test_classes)

    # The app's res, copied so that the generated public.xml sits beside it
    app_res = os.path.join(target, "app-res")
    shutil.rmtree(app_res, ignore_errors=True)
    shutil.copytree(os.path.join(project, "src", "main", "res"), app_res)
    committed_r = os.path.join(project, "src", "main", "java", *PACKAGE.split("."), "R.java")
    r = read_r(committed_r)
    lib_res = [os.path.join(l, "res") for l in libs if os.path.isdir(os.path.join(l, "res"))]
    public_xml(r, app_res, lib_res, app_res)

    # An R class for every library whose code names resources
    packages = []
    for lib in libs:
        r_txt = os.path.join(lib, "R.txt")
        if os.path.exists(r_txt) and os.path.getsize(r_txt) > 0:
            with open(os.path.join(lib, "AndroidManifest.xml"), encoding="utf-8") as f:
                packages.append(re.search(r'package="([^"]+)"', f.read()).group(1))

    generated = os.path.join(target, "generated-sources", "aapt")
    shutil.rmtree(generated, ignore_errors=True)
    os.makedirs(generated)
    apk = os.path.join(target, "resources.ap_")
    manifest = os.path.join(project, "src", "main", "AndroidManifest.xml")
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", manifest, "-I", FRAMEWORK, "-S", app_res]
    for res in lib_res:
        command += ["-S", res]
    command += ["--extra-packages", ":".join(packages), "-J", generated, "-F", apk]
    subprocess.run(command, check=True)

    # The committed R.java is compiled, so aapt's ids must match it exactly.
    own = os.path.join(generated, *PACKAGE.split("."), "R.java")
    made = read_r(own)
    drift = ["%s.%s: 0x%08x, aapt 0x%08x" % (t, n, v, made.get(t, {}).get(n, 0))
             for t, entries in r.items() for n, v in entries.items()
             if made.get(t, {}).get(n) != v]
    if drift:
        sys.exit("R.java ids differ from aapt's:\n" + "\n".join(drift))
    os.remove(own)

    config = os.path.join(test_classes, "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\n"
                "android_custom_package=%s\n" % (os.path.abspath(manifest),
                                                 os.path.abspath(apk), PACKAGE))


if __name__ == "__main__":
    main()
