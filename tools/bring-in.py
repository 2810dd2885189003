#!/usr/bin/env python3
"""Finds which files of the pom's group (b) exclusions compile now, and which built files broke.

usage: python3 tools/bring-in.py [--write] [--errors PATH_FRAGMENT]
Runs `mvn -o -q clean generate-sources` and `dependency:build-classpath` first, then javac over src/main/java (less group (a)),
stubs/ and the generated R, dropping the files with errors until the rest compiles.
--write rewrites group (b) of pom.xml to the files that still fail (it only shrinks; a built file that fails is reported).
--errors prints javac's messages for the files whose path contains the fragment (first round).
"""
import glob, os, re, subprocess, sys

os.chdir(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
MARK = '<!-- (b)'
pom = open('pom.xml').read()
head, tail = pom.split(MARK, 1)
group_a = set(re.findall(r'<exclude>([^<]+)</exclude>', head))
group_b = re.findall(r'<exclude>([^<]+)</exclude>', tail)
subprocess.run(['mvn', '-o', '-q', 'clean', 'generate-sources'], check=True)  # clean: no stale app classes on the class path
subprocess.run(['mvn', '-o', '-q', 'dependency:build-classpath', '-Dmdep.outputFile=target/cp.txt'], check=True, stdout=subprocess.DEVNULL)
cp = ':'.join(['target/classes'] + [p for p in open('target/cp.txt').read().strip().split(':') if not p.endswith('.aar')])
src = sorted(os.path.relpath(f, 'src/main/java') for f in glob.glob('src/main/java/**/*.java', recursive=True))
extra = [f for f in glob.glob('stubs/**/*.java', recursive=True) if not f.startswith('stubs/server/')] + glob.glob('target/generated-sources/r/**/*.java', recursive=True)
failing, first = set(), None
while True:
    files = ['src/main/java/' + f for f in src if f not in group_a and f not in failing] + extra
    open('target/javac-files.txt', 'w').write('\n'.join(files))
    os.makedirs('target/bring-in', exist_ok=True)
    r = subprocess.run(['javac', '--release', '17', '-proc:none', '-nowarn', '-Xmaxerrs', '100000', '-XDshould-stop.ifError=FLOW',
                        '-implicit:none', '-sourcepath', '', '-cp', cp, '-d', 'target/bring-in', '@target/javac-files.txt'],
                       capture_output=True, text=True)
    first = first or r.stderr
    bad = {os.path.relpath(m, 'src/main/java') for m in re.findall(r'^(\S+\.java):\d+: error:', r.stderr, re.M)}
    outside = [b for b in bad if b.startswith('..')]
    if outside:
        sys.exit('errors outside src/main/java (stubs or R):\n' + r.stderr[:5000])
    if not bad:
        break
    failing |= bad
if '--errors' in sys.argv:
    frag = sys.argv[sys.argv.index('--errors') + 1]
    for block in re.split(r'\n(?=\S+\.java:\d+: error:)', first):
        if frag in block.split(':', 1)[0]:
            print(block)
now_in = [f for f in group_b if f not in failing]
broken = sorted(f for f in failing if f not in group_b)
print(f'built: {len(src) - len(group_a) - len(failing)}, group (b) now compiling: {len(now_in)}, still failing: {len(failing)}')
for f in now_in:
    print('  in:', f)
for f in broken:
    print('  BROKEN (built before):', f)
if '--write' in sys.argv:
    keep = [f for f in group_b if f in failing]
    lines = tail.split('\n')
    out = [l for l in lines if not re.search(r'<exclude>([^<]+)</exclude>', l) or re.search(r'<exclude>([^<]+)</exclude>', l).group(1) in keep]
    open('pom.xml', 'w').write(head + MARK + '\n'.join(out))
    print('pom.xml: group (b) now', len(keep))
sys.exit(1 if broken else 0)
