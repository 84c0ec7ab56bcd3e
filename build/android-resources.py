#!/usr/bin/env python3
"""Maven's generate-sources step for this Android app (run by exec-maven-plugin from pom.xml).

Unpacks each AAR that maven-dependency-plugin copied to target/aars/<scope>/ onto the class path
(classes.jar and libs/*.jar into target/classes, test-scope ones into target/test-classes), then
runs Debian's aapt once over src/main/res and every AAR's res to write R.java for the app and each
library package, and the binary resources that Robolectric loads (target/resources.ap_)."""
import glob, os, re, shutil, subprocess, zipfile

TARGET = os.path.abspath("target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.telvoto.wikianime"


def unpack_classes(jar, into):
    with zipfile.ZipFile(jar) as z:
        for name in z.namelist():
            if not name.endswith("/") and not name.startswith("META-INF/versions/"):
                z.extract(name, into)


def copy_res(src, dest):
    """Copies an AAR's res, rewriting the two aapt2-era constructs that aapt v1 rejects."""
    shutil.copytree(src, dest)
    for xml in glob.glob(os.path.join(dest, "values*", "*.xml")):
        with open(xml, encoding="utf-8") as f:
            text = f.read()
        fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item name="\1" type="id"/>', text)
        fixed = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", fixed)
        if fixed != text:
            with open(xml, "w", encoding="utf-8") as f:
                f.write(fixed)


def main():
    unpacked = os.path.join(TARGET, "aar-unpacked")
    shutil.rmtree(unpacked, ignore_errors=True)
    res_dirs, packages, test_components = [], [], []
    for aar in sorted(glob.glob(os.path.join(TARGET, "aars", "*", "*.aar"))):
        scope = os.path.basename(os.path.dirname(aar))
        out = os.path.join(unpacked, os.path.basename(aar)[:-4])
        with zipfile.ZipFile(aar) as z:
            z.extractall(out)
        classes = os.path.join(TARGET, "test-classes" if scope == "test" else "classes")
        for jar in [os.path.join(out, "classes.jar")] + glob.glob(os.path.join(out, "libs", "*.jar")):
            if os.path.exists(jar):
                unpack_classes(jar, classes)
        with open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8") as f:
            manifest = f.read()
        packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
        if scope == "test":
            test_components += re.findall(r"<activity\b[^>]*/>|<activity\b[^>]*[^/]>.*?</activity>", manifest, re.S)
        res = os.path.join(out, "res")
        if os.path.isdir(res) and os.listdir(res):
            copy_res(res, out + "-res")
            res_dirs.append(out + "-res")

    # Robolectric takes activities from the manifest compiled into the .ap_, so the test AARs'
    # activities go into the copy of the app's manifest that aapt compiles.
    with open("src/main/AndroidManifest.xml", encoding="utf-8") as f:
        manifest = f.read()
    manifest = manifest.replace("</application>", "\n".join(test_components) + "\n</application>")
    merged = os.path.join(TARGET, "merged", "AndroidManifest.xml")
    os.makedirs(os.path.dirname(merged), exist_ok=True)
    with open(merged, "w", encoding="utf-8") as f:
        f.write(manifest)

    r_dir = os.path.join(TARGET, "generated-sources", "r")
    os.makedirs(r_dir, exist_ok=True)
    apk = os.path.join(TARGET, "resources.ap_")
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id",
               "-M", merged, "-S", "src/main/res"]
    for res in res_dirs:
        command += ["-S", res]
    command += ["-I", FRAMEWORK, "-J", r_dir, "-F", apk,
                "--extra-packages", ":".join(sorted(set(packages) - {APP_PACKAGE}))]
    subprocess.run(command, check=True)

    config = os.path.join(TARGET, "test-classes", "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, "w", encoding="utf-8") as f:
        f.write(f"android_merged_manifest={merged}\nandroid_resource_apk={apk}\n"
                f"android_custom_package={APP_PACKAGE}\n")


if __name__ == "__main__":
    main()
