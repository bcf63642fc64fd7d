#!/usr/bin/env python3
"""Recomputes pending.txt: compiles Kotlin and Java of src/main/java (plus stubs/ and the generated R)
together, drops the files that fail, and repeats until the rest compiles. First-commit files that
fail are written to pending.txt; a failing file added since then is only reported (it must be fixed,
since the build always compiles it). Run from the project's root after `mvn -q -B generate-sources`."""
import glob, os, re, shutil, subprocess, sys, tempfile

T = tempfile.mkdtemp(prefix="pending")
m2 = os.path.expanduser("~/.m2/repository")
subprocess.run(["mvn", "-q", "-B", "dependency:build-classpath", "-Dmdep.includeScope=compile",
                f"-Dmdep.outputFile={T}/cp.txt"], check=True, capture_output=True)
cp = open(f"{T}/cp.txt").read().strip()
kv = re.search(r"<kotlin.version>(.*?)</kotlin.version>", open("pom.xml").read()).group(1)
kcp = ":".join([j for a in ("compiler-embeddable", "daemon-embeddable", "script-runtime")
                for j in glob.glob(f"{m2}/org/jetbrains/kotlin/kotlin-{a}/{kv}/*.jar")] +
               sorted(glob.glob(f"{m2}/org/jetbrains/kotlin/kotlin-reflect/*/*.jar"))[:1] + [cp])
first = set(subprocess.run(["git", "ls-tree", "-r", "--name-only", subprocess.run(
    ["git", "rev-list", "--max-parents=0", "HEAD"], capture_output=True, text=True).stdout.split()[-1],
    "src/main/java"], capture_output=True, text=True).stdout.split())
extra = [f for d in ("stubs", "target/generated-sources/r") for f in glob.glob(d + "/**/*.*", recursive=True)
         if f.endswith((".java", ".kt"))]
S = set(f for f in glob.glob("src/main/java/**/*.*", recursive=True) if f.endswith((".java", ".kt")))

def run(cmd, files):
    open(f"{T}/args", "w").write("\n".join(files))
    r = subprocess.run(cmd + ["@" + f"{T}/args"], capture_output=True, text=True)
    return r.returncode, r.stdout + r.stderr

def kotlin(S):
    shutil.rmtree(f"{T}/k", ignore_errors=True)
    kts = sorted(f for f in S if f.endswith(".kt")) + [f for f in extra if f.endswith(".kt")]
    if not kts:
        return set()
    rc, log = run(["java", "-Xmx6g", "-cp", kcp, "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler", "-no-stdlib",
                   "-no-reflect", "-nowarn", "-jvm-target", "17", "-Xnullability-annotations=@android.annotation:warn", "-cp", cp, "-d", f"{T}/k"],
                  kts + sorted(f for f in S if f.endswith(".java")) + [f for f in extra if f.endswith(".java")])
    bad = set(m.group(2) for m in re.finditer(r"^(?:e: )?(?:file://)?(" + re.escape(os.getcwd()) + r"/)?(\S+?\.kt):\d+:\d+", log, re.M))
    if rc and not bad:
        sys.exit("kotlinc failed:\n" + log[-3000:])
    return bad

def javac(S):
    shutil.rmtree(f"{T}/j", ignore_errors=True)
    rc, log = run(["javac", "-J-Xmx6g", "-proc:none", "-nowarn", "-Xmaxerrs", "1000000", "-implicit:none",
                   "-d", f"{T}/j", "-cp", cp + ":" + f"{T}/k"],
                  sorted(f for f in S if f.endswith(".java")) + [f for f in extra if f.endswith(".java")])
    bad = set(re.findall(r"^(\S+\.java):\d+: error", log, re.M))
    if rc and not bad:
        sys.exit("javac failed:\n" + log[-3000:])
    return bad

while True:
    changed = False
    while (bad := kotlin(S) & S):
        S -= bad; changed = True
    while (bad := javac(S) & S):
        S -= bad; changed = True
    if not changed or not (kotlin(S) & S):
        break
failing = sorted(set(glob.glob("src/main/java/**/*.*", recursive=True)) - S)
failing = [f for f in failing if f.endswith((".java", ".kt"))]
new = [f for f in failing if f not in first]
open("pending.txt", "w").write("".join(f + "\n" for f in failing if f in first))
print(f"in the build: {len(S)}; pending: {len(failing) - len(new)}")
if new:
    print("added files that do not compile:", *new, sep="\n  ")
shutil.rmtree(T, ignore_errors=True)
