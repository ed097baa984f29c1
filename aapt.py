#!/usr/bin/env python3
"""Builds the app's resources with Debian's aapt (v1): R.java for the app and for every library (AAR)
package with resources, target/resources.apk, and test_config.properties pointing Robolectric at it.
Usage: python3 aapt.py CLASSPATH_FILE   (Maven runs it at generate-sources; the file comes from
dependency:build-classpath, whose entries X.jar with a sibling X.aar are Android libraries).
aapt v1 predates some of what today's AARs hold, so each AAR's res is rewritten on extraction: <macro>
expanded, <id name=../> spelled <item type="id" ../>, @id/ as @+id/ outside values/, format="" dropped from
android: attrs in styleables, percent dimens given format="fraction". Framework resources newer than Debian's
framework-res.apk (API 29) are declared, at their real ids from android-all's android.R, in a small extra
package given to aapt first. The libraries' manifests are merged into the app's (target/AndroidManifest.xml):
elements are matched by tag and android:name, children merged, tools:node="remove" in the app's manifest
drops an element, ${applicationId} becomes the app's package.
It also links src/main/java, less the files and folders that kept-out.txt names, into target/main-src,
which the compilers read, and clears target/classes so that no class outlives its source."""
import os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET
os.chdir(os.path.dirname(os.path.abspath(__file__)))
T = os.path.abspath('target'); X = T + '/aar-res'; GEN = T + '/generated-sources/r'
FW = '/usr/share/android-framework-res/framework-res.apk'
cp = open(sys.argv[1]).read().strip().split(os.pathsep)

def sanitize(res):
    files = [os.path.join(d, f) for d, _, fs in os.walk(res) for f in fs if f.endswith('.xml')]
    macros = {}
    for f in files:
        if '/values' in f:
            for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
                macros[m.group(1)] = m.group(2).strip()
    def expand(m):
        v = macros.get(m.group(1), m.group(0))
        return re.sub(r'@macro/([\w.]+)', expand, v)
    for f in files:
        s = s0 = open(f, encoding='utf-8').read()
        if macros: s = re.sub(r'@macro/([\w.]+)', expand, s)
        if '/values' in f:
            s = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', s)
            s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<dimen name="([^"]+)">([-\d.]+%p?)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', s)
            s = re.sub(r'<attr (format="[^"]*" )?name="(android:\w+)"( format="[^"]*")?\s*/>', r'<attr name="\2"/>', s)
        else:  # aapt v1 knows an id only after its @+id, file by file
            s = s.replace('"@id/', '"@+id/')
        if s != s0: open(f, 'w', encoding='utf-8').write(s)

def extract(aar):
    d = X + '/' + os.path.basename(aar)[:-4]
    if not os.path.isdir(d):
        z = zipfile.ZipFile(aar); tmp = d + '.tmp'; shutil.rmtree(tmp, True)
        z.extractall(tmp, [n for n in z.namelist() if n.startswith('res/') or n in ('AndroidManifest.xml', 'R.txt')])
        if os.path.isdir(tmp + '/res'): sanitize(tmp + '/res')
        os.rename(tmp, d)
    return d

def framework_extra(android_all):
    """aapt package of the android: resources of API 35 that API 29's framework-res.apk lacks."""
    out = T + '/android-extra.apk'
    if os.path.exists(out): return out
    have = set(re.findall(r'spec resource 0x\w+ android:(\w+/[\w.]+):', subprocess.run(
        ['aapt', 'dump', 'resources', FW], capture_output=True, text=True).stdout))
    types = ['attr', 'bool', 'color', 'dimen', 'drawable', 'fraction', 'id', 'integer', 'string', 'style']
    dump = subprocess.run(['javap', '-constants', '-cp', android_all] + ['android.R$' + t for t in types],
                          capture_output=True, text=True, check=True).stdout
    body = {'attr': '<attr name="%s"/>', 'bool': '<bool name="%s">false</bool>', 'color': '<color name="%s">#0000</color>',
            'dimen': '<dimen name="%s">0dp</dimen>', 'drawable': '<drawable name="%s">#0000</drawable>',
            'fraction': '<item type="fraction" name="%s">0%%</item>', 'id': '<item type="id" name="%s"/>',
            'integer': '<integer name="%s">0</integer>', 'string': '<string name="%s">-</string>', 'style': '<style name="%s"/>'}
    values, public, t = [], [], None
    for line in dump.splitlines():
        m = re.match(r'public final class android\.R\$(\w+)', line)
        if m: t = m.group(1); continue
        m = re.match(r'\s*public static final int (\w+) = (-?\d+);', line)
        if not m or t is None: continue
        name = m.group(1).replace('_', '.') if t == 'style' else m.group(1)
        if t + '/' + name in have: continue
        values.append(body[t] % name)
        public.append('<public type="%s" name="%s" id="0x%08x"/>' % (t, name, int(m.group(2)) & 0xffffffff))
    d = T + '/android-extra'; shutil.rmtree(d, True); os.makedirs(d + '/res/values')
    open(d + '/AndroidManifest.xml', 'w').write('<manifest package="android"/>')
    open(d + '/res/values/values.xml', 'w').write('<resources>\n%s\n%s\n</resources>\n' % ('\n'.join(values), '\n'.join(public)))
    run(['aapt', 'package', '-f', '-x', '-M', d + '/AndroidManifest.xml', '-S', d + '/res', '-F', out])
    return out

A, TOOLS = '{http://schemas.android.com/apk/res/android}', '{http://schemas.android.com/tools}'
ET.register_namespace('android', A[1:-1]); ET.register_namespace('tools', TOOLS[1:-1])

def merge_manifests(libs):
    app = ET.parse('src/main/AndroidManifest.xml').getroot(); pkg = app.get('package')
    def key(e, lp):
        n = '' if e.tag == 'application' else e.get(A + 'name')
        return e.tag, (lp + n if n and n.startswith('.') else n)
    def merge(into, frm, lp):
        have = {key(c, pkg): c for c in into}
        for c in frm:
            k = key(c, lp)
            if k[0] == 'uses-sdk' or not isinstance(k[0], str): continue
            if k[1] is None or k not in have:
                if k[1]: c.set(A + 'name', k[1])
                if k[1] is not None or ET.tostring(c) not in [ET.tostring(x) for x in into]: into.append(c)
            elif have[k].get(TOOLS + 'node') != 'remove': merge(have[k], c, lp)
    for m in libs:
        lib = ET.parse(m).getroot()
        merge(app, lib, lib.get('package'))
    for parent in app.iter():   # what the app removes, and its own removal markers
        for c in [c for c in parent if c.get(TOOLS + 'node') == 'remove']: parent.remove(c)
    for e in app.iter():
        for k in [k for k in e.attrib if k.startswith(TOOLS)]: del e.attrib[k]
    s = ET.tostring(app, encoding='unicode').replace('${applicationId}', pkg)
    open(T + '/AndroidManifest.xml', 'w').write(s)
    return T + '/AndroidManifest.xml'

def run(cmd):
    p = subprocess.run(cmd, capture_output=True, text=True)
    err = '\n'.join(l for l in (p.stdout + p.stderr).splitlines() if 'ResourceType W' not in l and l.strip())
    if p.returncode: sys.exit('%s\n%s' % (' '.join(cmd)[:300], err))

def link_sources():
    src, out = 'src/main/java', T + '/main-src'
    kept = [l.split()[0] for l in open('kept-out.txt') if l.strip() and not l.startswith('#')]
    shutil.rmtree(out, True); shutil.rmtree(T + '/classes', True)   # no class outlives its source
    for d, _, fs in os.walk(src):
        for f in fs:
            p = os.path.relpath(os.path.join(d, f), src)
            if any(p == k or (k.endswith('/') and p.startswith(k)) for k in kept): continue
            os.makedirs(os.path.dirname(os.path.join(out, p)), exist_ok=True)
            os.symlink(os.path.abspath(os.path.join(d, f)), os.path.join(out, p))

link_sources()
res, pkgs, manifests = [], [], []
for jar in cp:
    if not jar.endswith('.jar'): continue
    if '/org/robolectric/android-all/' in jar: android_all = jar
    if not os.path.exists(jar[:-4] + '.aar'): continue
    d = extract(jar[:-4] + '.aar')
    if os.path.isdir(d + '/res'): res += ['-S', d + '/res']
    if os.path.exists(d + '/AndroidManifest.xml'): manifests.append(d + '/AndroidManifest.xml')
    if os.path.getsize(d + '/R.txt') if os.path.exists(d + '/R.txt') else 0:
        pkgs.append((re.search(r'package="([^"]+)"', open(d + '/AndroidManifest.xml').read()).group(1), d + '/R.txt'))
shutil.rmtree(GEN, True); os.makedirs(GEN)
manifest = merge_manifests(manifests)
# the code's other packages read the app's R under their own names
EXTRA = 'com.dallaza.firstapp.posseCommon:com.dallaza.firstapp.widgets:com.dallaza.firstapp.widgets.widgetCommon:com.welsavel.toolbar'
run(['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '--extra-packages', EXTRA, '-M', manifest,
     '-S', 'src/main/res'] + res + (['-A', 'src/main/assets'] if os.path.isdir('src/main/assets') else []) +
    ['-I', framework_extra(android_all), '-I', FW, '-J', GEN,
     '--output-text-symbols', T, '-F', T + '/resources.apk'])
# Each library's R class, with the symbols its R.txt lists and the app's ids for them
ids = {}
for line in open(T + '/R.txt'):
    kind, typ, name, value = line.rstrip('\n').split(' ', 3)
    ids[typ, name] = (kind, value.replace('{', '{ ').strip())
for pkg in sorted({p for p, _ in pkgs}):   # several AARs may share a package
    types = {}
    for line in (l for p, rtxt in pkgs if p == pkg for l in open(rtxt)):
        parts = line.split(' ', 3)
        if len(parts) == 4 and (parts[1], parts[2]) in ids and parts[2] not in types.get(parts[1], []):
            types.setdefault(parts[1], []).append(parts[2])
    java = 'package %s;\npublic final class R {\n' % pkg
    for typ, names in sorted(types.items()):
        java += '  public static final class %s {\n' % typ + ''.join('    public static final %s %s = %s;\n' % (
            ids[typ, n][0], n, ids[typ, n][1]) for n in names) + '  }\n'
    os.makedirs(GEN + '/' + pkg.replace('.', '/'), exist_ok=True)
    open(GEN + '/' + pkg.replace('.', '/') + '/R.java', 'w').write(java + '}\n')
os.makedirs(T + '/test-classes/com/android/tools', exist_ok=True)
open(T + '/test-classes/com/android/tools/test_config.properties', 'w').write(
    'android_merged_manifest=%s\nandroid_resource_apk=%s\n' % (manifest, T + '/resources.apk'))
