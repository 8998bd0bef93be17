#!/usr/bin/env python3
"""Writes the flat, locked dependency list of pom.xml.

Reads tools/direct-deps.txt (g:a:v:type:scope lines, plus 'force g:a:v', 'drop g:a', 'align group'),
crawls the POMs, resolves like Gradle does (highest requested version wins, androidx groups aligned),
and prints one <dependency> per artifact of the closure with its real type (aar/jar), scope
(test when only test roots need it) and an exclusion of everything, so that Maven resolves nothing
transitively. (androidx/Google POMs often declare AAR deps without <type>aar</type>, carry hard
version ranges that conflict in Maven, and name versions this registry does not serve.)
With a second argument it also writes the AAR order (a library before its dependencies) that
tools/AndroidPrep.java uses for resource precedence."""
import os, re, sys, subprocess, functools, xml.etree.ElementTree as ET
# The repository Maven itself uses (its built-in central URL unless settings.xml mirrors it):
# MAVEN_REPO_URL=<that url> python3 tools/gradle_like_resolve.py tools/direct-deps.txt tools/aar-order.txt > tools/locked-deps.xml
REPO = os.environ['MAVEN_REPO_URL'].rstrip('/')
CACHE = os.path.join(os.environ.get('POM_CACHE', 'target/pomcache')); os.makedirs(CACHE, exist_ok=True)
NS = '{http://maven.apache.org/POM/4.0.0}'

def fetch(path):
    f = os.path.join(CACHE, path.replace('/', '_'))
    if not os.path.exists(f):
        r = subprocess.run(['curl', '-sf', '--max-time', '30', f'{REPO}/{path}'], capture_output=True)
        open(f, 'wb').write(r.stdout if r.returncode == 0 else b'')
    d = open(f, 'rb').read()
    return d or None

@functools.lru_cache(None)
def versions(g, a):
    d = fetch(f"{g.replace('.', '/')}/{a}/maven-metadata.xml")
    if not d: return []
    return re.findall(r'<version>([^<]+)</version>', d.decode())

def vkey(v):
    parts = re.split(r'[.\-]', v)
    out = []
    for p in parts:
        if p.isdigit(): out.append((2, int(p), ''))
        else:
            m = re.match(r'(alpha|beta|rc|dev)(\d*)', p, re.I)
            if m: out.append((1, {'dev':0,'alpha':1,'beta':2,'rc':3}[m.group(1).lower()], m.group(2)))
            else: out.append((0, 0, p))
    return out

@functools.lru_cache(None)
def pom(g, a, v):
    d = fetch(f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom")
    if not d: return None
    root = ET.fromstring(d)
    props = {}
    par = root.find(NS + 'parent')
    if par is not None:
        pg, pa, pv = (par.find(NS + x).text for x in ('groupId', 'artifactId', 'version'))
        pp = pom(pg, pa, pv)
        if pp: props.update(pp['props'])
        props['project.parent.version'] = pv
    pr = root.find(NS + 'properties')
    if pr is not None:
        for c in pr: props[c.tag.replace(NS, '')] = (c.text or '').strip()
    props['project.version'] = v
    def sub(s):
        for _ in range(5):
            s = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
        return s
    managed = {}
    if par is not None and pp: managed.update(pp.get('managed', {}))
    dm = root.find(NS + 'dependencyManagement/' + NS + 'dependencies')
    if dm is not None:
        for d in dm.findall(NS + 'dependency'):
            g_ = sub(d.find(NS + 'groupId').text.strip()); a_ = sub(d.find(NS + 'artifactId').text.strip())
            v_ = d.find(NS + 'version'); v_ = sub(v_.text.strip()) if v_ is not None and v_.text else None
            sc = d.find(NS + 'scope')
            if sc is not None and sc.text == 'import' and v_:
                bom = pom(g_, a_, v_)
                if bom: managed.update(bom.get('managed', {}))
            elif v_:
                managed[(g_, a_)] = v_
    pk = root.find(NS + 'packaging')
    deps = []
    ds = root.find(NS + 'dependencies')
    if ds is not None:
        for d in ds.findall(NS + 'dependency'):
            t = lambda n, dflt=None: (d.find(NS + n).text.strip() if d.find(NS + n) is not None and d.find(NS + n).text else dflt)
            if t('scope', 'compile') in ('test', 'provided', 'system') or t('optional') == 'true': continue
            excl = [(e.find(NS+'groupId').text, e.find(NS+'artifactId').text) for e in d.findall(NS+'exclusions/'+NS+'exclusion')]
            dg, da = sub(t('groupId')), sub(t('artifactId'))
            dv = sub(t('version', '')) or managed.get((dg, da), '')
            deps.append((dg, da, dv, t('type', 'jar'), t('scope', 'compile'), excl))
    return {'packaging': pk.text if pk is not None else 'jar', 'deps': deps, 'props': props, 'managed': managed}

def pick(g, a, spec):
    spec = spec.strip()
    if spec.startswith('['):
        lo = spec.strip('[]()').split(',')[0]
        return lo
    return spec

def closure(direct, best):
    """walk the graph using the currently selected versions; return requested versions per (g,a)"""
    req = {}; seen = set()
    stack = [(g, a, v, frozenset()) for g, a, v, t in direct]
    for g, a, v, t in direct: req.setdefault((g, a), set()).add(v)
    while stack:
        g, a, v, excl = stack.pop()
        rv = best.get((g, a), v)
        if (g, a, rv) in seen: continue
        seen.add((g, a, rv))
        p = pom(g, a, rv)
        if not p: continue
        for dg, da, dv, dt, ds, ex in p['deps']:
            if (dg, da) in excl or (dg, '*') in excl or ('*', '*') in excl: continue
            dv = pick(dg, da, dv) if dv else None
            if not dv: continue
            EDGES.setdefault((dg, da), set()).add((dt, f'{g}:{a}:{rv}'))
            req.setdefault((dg, da), set()).add(dv)
            stack.append((dg, da, best.get((dg, da), dv), excl | frozenset(ex)))
    return req

EDGES = {}
ALIGN = set()
def resolve(direct):
    best = {}
    for i in range(30):
        EDGES.clear()
        req = closure(direct, best)
        nb = {k: max(vs, key=vkey) for k, vs in req.items()}
        # Gradle module metadata makes androidx groups move together (POMs lack those constraints)
        for grp in ALIGN:
            members = [k for k in nb if k[0] == grp]
            if not members: continue
            top = max((nb[k] for k in members), key=vkey)
            for k in members:
                if top in versions(*k): nb[k] = max(nb[k], top, key=vkey)
        for k, v in FORCE.items():
            if k in nb: nb[k] = v
        if nb == best: break
        best = nb
    return best

FORCE = {}
DROP = set()
def head(path):
    f = os.path.join(CACHE, 'HEAD_' + path.replace('/', '_'))
    if not os.path.exists(f):
        r = subprocess.run(['curl', '-sfI', '--max-time', '30', f'{REPO}/{path}'], capture_output=True)
        open(f, 'w').write('200' if r.returncode == 0 else '404')
    return open(f).read() == '200'

def topo_order(direct, best):
    """artifacts ordered so that every library comes before its dependencies (Gradle's resource
    overlay order: a library's resources override those of what it depends on)"""
    children = {}
    for (g, a), v in best.items():
        p = pom(g, a, v)
        children[(g, a)] = [(dg, da) for dg, da, dv, dt, ds, ex in (p['deps'] if p else []) if (dg, da) in best]
    order, state = [], {}
    def visit(k):
        if state.get(k) == 2: return
        if state.get(k) == 1: return  # cycle: ignore
        state[k] = 1
        for c in children.get(k, []): visit(c)
        state[k] = 2
        order.append(k)
    for g, a, v, t in direct: visit((g, a))
    for k in sorted(best): visit(k)
    return list(reversed(order))

def main(direct):
    best = resolve(direct)
    for k, v in FORCE.items():
        if k in best: best[k] = v
    if ORDER_FILE:
        with open(ORDER_FILE, 'w') as f:
            f.write('# AAR resource order for tools/AndroidPrep.java (dependents first); generated by tools/gradle_like_resolve.py\n')
            for g, a in topo_order(direct, best):
                p = pom(g, a, best[(g, a)])
                if p and p['packaging'] == 'aar': f.write(f'{g}.{a}-{best[(g, a)]}\n')
    maindirect = [d for d in direct if d[3] != 'test']
    mainset = set(closure(maindirect, best).keys())
    for (g, a), v in sorted(best.items()):
        p = pom(g, a, v)
        pk = p['packaging'] if p else 'MISSING-POM'
        if pk not in ('aar', 'jar', 'pom', 'MISSING-POM'): pk = 'jar'  # bundle, eclipse-plugin, ...: a jar
        vs = versions(g, a)
        scope = 'compile' if (g, a) in mainset else 'test'
        if pk not in ('aar', 'jar') or (g, a) in DROP:
            continue
        base = f"{g.replace('.', '/')}/{a}/{v}/{a}-{v}"
        if not head(f'{base}.{pk}'):
            other = 'jar' if pk == 'aar' else 'aar'
            if head(f'{base}.{other}'): pk = other
            else:
                print(f'<!-- NO FILE for {g}:{a}:{v} -->'); continue
        if v not in vs: print(f'<!-- NOT SERVED {g}:{a}:{v} -->')
        t = '<type>aar</type>' if pk == 'aar' else ''
        sc = '<scope>test</scope>' if scope == 'test' else ''
        print(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}{sc}<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')

BLOCK = set()
ORDER_FILE = None
if __name__ == '__main__':
    if len(sys.argv) > 2: ORDER_FILE = sys.argv[2]
    direct = []
    for line in open(sys.argv[1]):
        if line.startswith('align '):
            ALIGN.add(line.split()[1]); continue
        if line.startswith('drop '):
            g, a = line.split()[1].split(':'); DROP.add((g, a)); continue
        if line.startswith('force '):
            g, a, v = line.split()[1].split(':'); FORCE[(g, a)] = v; continue
        line = line.strip()
        if not line or line.startswith('#'): continue
        parts = line.split(':')
        g, a, v = parts[:3]
        t = parts[4] if len(parts) > 4 else 'compile'
        direct.append((g, a, v, t))
    main(direct)