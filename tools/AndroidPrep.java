import java.io.*;
import java.nio.file.*;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Android build steps that Maven has no plugin for; run as a Java source-file program by
 * exec-maven-plugin in generate-sources (after maven-dependency-plugin unpacked every AAR into
 * target/aars/<artifactId>-<version>/).
 *
 *  1. classes.jar and libs/*.jar of every AAR -> target/classes (so javac, kotlinc and surefire see them)
 *  2. library res/ -> target/aar-res/<aar>/res, filtered so that aapt v1 (API 29 framework) accepts them
 *  3. public.xml generated from the R.java files in src/main/java (pins the ids they hold)
 *  4. aapt package -> target/resources.ap_ + R.java for every library package (target/generated-sources/aapt)
 *  5. check that every id in the source R.java files is the id aapt gave
 *  6. com/android/tools/test_config.properties for Robolectric (binary resources)
 *  Before these: the sources in the build (src/main/java less the files build-excludes.txt names) are
 *  linked into --included, and the parcelize compiler plugin is rewritten for the unshaded compiler.
 */
public class AndroidPrep {
    static Path base, build;
    static String pkg, framework, minSdk, targetSdk, androidJar;
    static Path included;
    static final Set<String> ownRPackages = new TreeSet<>();
    static Path frameworkExt;
    static boolean verbose = System.getenv("PREP_VERBOSE") != null;

    public static void main(String[] args) throws Exception {
        long t0 = System.currentTimeMillis();
        for (String a : args) {
            String[] kv = a.substring(2).split("=", 2);
            switch (kv[0]) {
                case "basedir": base = Paths.get(kv[1]); break;
                case "build": build = Paths.get(kv[1]); break;
                case "package": pkg = kv[1]; break;
                case "framework": framework = kv[1]; break;
                case "min-sdk": minSdk = kv[1]; break;
                case "target-sdk": targetSdk = kv[1]; break;
                case "android-jar": androidJar = kv[1]; break;
                case "included": included = Paths.get(kv[1]); break;
                case "r-packages": ownRPackages.addAll(Arrays.asList(kv[1].split(":"))); break;
                default: throw new IllegalArgumentException(a);
            }
        }
        if (included != null) stageSources();
        unshadePlugin(build.resolve("kotlin-plugins/parcelize-compiler-shaded.jar"), build.resolve("kotlin-plugins/parcelize-compiler.jar"));
        Path aars = build.resolve("aars");
        Path aarFiles = build.resolve("aar-files");
        List<Path> aarDirs = new ArrayList<>();
        Set<String> current = new HashSet<>();
        if (Files.isDirectory(aarFiles)) try (Stream<Path> s = Files.list(aarFiles)) {
            for (Path f : s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList())) {
                Path d = aars.resolve(f.getFileName().toString().replaceAll("\\.aar$", ""));
                current.add(d.getFileName().toString());
                aarDirs.add(d);
                Path stamp = d.resolve(".unpacked");
                if (Files.exists(stamp) && Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(f)) >= 0) continue;
                deleteTree(d);
                unzipAll(f, d);
                Files.writeString(stamp, "");
            }
        }
        // resource precedence: the order tools/gradle_like_resolve.py wrote (a library before its dependencies)
        Path orderFile = base.resolve("tools/aar-order.txt");
        if (Files.isRegularFile(orderFile)) {
            List<String> order = Files.readAllLines(orderFile);
            aarDirs.sort(Comparator.comparingInt(d -> { int i = order.indexOf(d.getFileName().toString()); return i < 0 ? Integer.MAX_VALUE : i; }));
        }
        // unpacked AARs of an earlier dependency set
        if (Files.isDirectory(aars)) try (Stream<Path> s = Files.list(aars)) {
            for (Path d : s.collect(Collectors.toList())) if (!current.contains(d.getFileName().toString())) deleteTree(d);
        }

        // 1. classes
        Path classes = build.resolve("classes");
        int jars = 0;
        for (Path d : aarDirs) {
            List<Path> js = new ArrayList<>();
            if (Files.isRegularFile(d.resolve("classes.jar"))) js.add(d.resolve("classes.jar"));
            if (Files.isDirectory(d.resolve("libs"))) try (Stream<Path> s = Files.list(d.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).forEach(js::add); }
            for (Path j : js) { unzipClasses(j, classes); jars++; }
        }
        long t1 = System.currentTimeMillis();
        log("unpacked " + jars + " AAR jars into " + classes + " in " + (t1 - t0) + " ms");

        // 1b. API 30+ framework resources that the API 29 framework-res.apk lacks (android:lStar,
        //     @android:color/system_accent1_*, ...) as a stub package 0x01 with the ids of android-all's android.R
        if (androidJar != null) frameworkExt = buildFrameworkExt();

        // 2. library resources (filtered copies)
        Path aarRes = build.resolve("aar-res");
        deleteTree(aarRes);
        List<Path> libResDirs = new ArrayList<>();
        Set<String> extraPackages = new TreeSet<>();
        // aapt2 <macro> definitions: aapt v1 has no macros, so they are inlined where used
        Pattern macroDef = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Path d : aarDirs) {
            Path vals = d.resolve("res/values/values.xml");
            if (!Files.isRegularFile(vals)) continue;
            Matcher mm = macroDef.matcher(Files.readString(vals));
            while (mm.find()) MACROS.put(mm.group(1), mm.group(2).trim());
        }
        for (Path d : aarDirs) {
            Path res = d.resolve("res");
            String lp = manifestPackage(d.resolve("AndroidManifest.xml"));
            boolean hasSymbols = Files.isRegularFile(d.resolve("R.txt")) && Files.size(d.resolve("R.txt")) > 0;
            if (lp != null && hasSymbols) { extraPackages.add(lp); LIB_RTXT.computeIfAbsent(lp, k -> new ArrayList<>()).add(d.resolve("R.txt")); }
            if (!Files.isDirectory(res) || isEmptyDir(res)) continue;
            Path out = aarRes.resolve(d.getFileName()).resolve("res");
            copyFiltered(res, out);
            libResDirs.add(out);
        }
        long t2 = System.currentTimeMillis();
        log("filtered resources of " + libResDirs.size() + " AARs in " + (t2 - t1) + " ms");

        // 3. R.java files in the source tree: their ids are the law
        Map<String, Map<String, Long>> pinned = new TreeMap<>(); // "type" -> mangledName -> id
        Set<String> sourceRPackages = new TreeSet<>();
        Path srcJava = base.resolve("src/main/java");
        List<Path> rFiles;
        try (Stream<Path> s = Files.walk(srcJava)) { rFiles = s.filter(p -> p.getFileName().toString().equals("R.java")).collect(Collectors.toList()); }
        for (Path r : rFiles) parseRJava(r, pinned, sourceRPackages);
        // styleable arrays name library attrs only by number (e.g. SearchView's closeIcon): pin those too
        int derived = 0;
        for (Map.Entry<String, List<String>> arr : STYLEABLE_ARRAYS.entrySet()) {
            for (Map.Entry<String, Integer> f : STYLEABLE_INDEX.entrySet()) {
                if (!f.getKey().startsWith(arr.getKey() + "_") || f.getValue() >= arr.getValue().size()) continue;
                if (STYLEABLE_ARRAYS.keySet().stream().anyMatch(s -> s.length() > arr.getKey().length() && f.getKey().startsWith(s + "_"))) continue;
                String attrName = f.getKey().substring(arr.getKey().length() + 1);
                String el = arr.getValue().get(f.getValue());
                if (!el.matches("0x[0-9a-fA-F]+|\\d+")) continue;
                long id = Long.decode(el);
                if ((id >>> 24) != 0x7f) continue;
                Long prev = pinned.computeIfAbsent("attr", k -> new TreeMap<>()).putIfAbsent(attrName, id);
                if (prev == null) derived++;
                else if (prev != id) throw new RuntimeException("attr " + attrName + " has two ids");
            }
        }
        if (derived > 0) log("pinned " + derived + " library attrs named by styleable arrays");
        extraPackages.removeAll(sourceRPackages);
        extraPackages.remove(pkg);

        Path appResSrc = base.resolve("src/main/res");
        Path appRes = build.resolve("app-res");
        deleteTree(appRes);
        copyTree(appResSrc, appRes);
        Path manifest = base.resolve("src/main/AndroidManifest.xml");

        // pass 1 (no public.xml): which resources exist and their real (unmangled) names
        Path pass1 = build.resolve("aapt-pass1.ap_");
        aapt(manifest, appRes, libResDirs, pass1, null, null, Collections.emptySet());
        Map<String, String> realName = new HashMap<>(); // "type/mangled" -> real name
        Process dump = new ProcessBuilder("aapt", "dump", "resources", pass1.toString()).redirectErrorStream(true).start();
        Pattern spec = Pattern.compile("spec resource 0x([0-9a-f]{8}) [^:]+:([a-z]+)/(\\S+): flags");
        try (BufferedReader br = new BufferedReader(new InputStreamReader(dump.getInputStream()))) {
            String line;
            while ((line = br.readLine()) != null) {
                Matcher m = spec.matcher(line);
                if (m.find()) realName.put(m.group(2) + "/" + m.group(3).replace('.', '_'), m.group(3));
            }
        }
        if (dump.waitFor() != 0) throw new RuntimeException("aapt dump failed");
        long t3 = System.currentTimeMillis();

        // aapt v1 insists that attr is type 0x01 ("First type is not attr!"). If the source R.java has
        // attr elsewhere (aapt2 numbers types alphabetically: attr is 0x04 when anim/animator/array exist),
        // aapt is told the ids with type 0x01 and attr's type swapped, and the output is swapped back.
        int attrType = 1;
        if (pinned.containsKey("attr") && !pinned.get("attr").isEmpty())
            attrType = (int) ((pinned.get("attr").values().iterator().next() >> 16) & 0xff);
        SWAP = attrType;
        StringBuilder pub = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- generated by tools/AndroidPrep.java from the R.java files in src/main/java -->\n<resources>\n");
        List<String> undefined = new ArrayList<>();
        int npub = 0;
        for (Map.Entry<String, Map<String, Long>> t : pinned.entrySet()) {
            for (Map.Entry<String, Long> e : t.getValue().entrySet()) {
                String real = realName.get(t.getKey() + "/" + e.getKey());
                if (real == null) { undefined.add(t.getKey() + "/" + e.getKey()); continue; }
                pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", t.getKey(), real, swapId(e.getValue())));
                // aapt v1 checks public ids before it sees the @+id/ of layouts: declare them here too
                if (t.getKey().equals("id")) pub.append(String.format("  <item type=\"id\" name=\"%s\"/>\n", real));
                npub++;
            }
        }
        pub.append("</resources>\n");
        Files.createDirectories(appRes.resolve("values"));
        Files.writeString(appRes.resolve("values/zz_generated_public.xml"), pub.toString());
        if (!undefined.isEmpty())
            log("WARNING: " + undefined.size() + " ids of the source R.java files name no resource in res/ (first: " + undefined.subList(0, Math.min(10, undefined.size())) + ")");

        // pass 2: the real one
        Path genR = build.resolve("generated-sources/aapt");
        deleteTree(genR);
        Files.createDirectories(genR);
        Path apk = build.resolve("resources.ap_");
        Path symbols = build.resolve("aapt-symbols");
        Files.createDirectories(symbols);
        Files.deleteIfExists(symbols.resolve("R.txt"));
        // aapt v1 writes R.txt (--output-text-symbols) only together with -J; that R.java is not used
        Files.createDirectories(build.resolve("aapt-unused-r"));
        aapt(manifest, appRes, libResDirs, apk, build.resolve("aapt-unused-r"), symbols, Collections.emptySet());
        long t4 = System.currentTimeMillis();
        log("aapt: " + libResDirs.size() + " library res dirs, " + npub + " pinned ids, " + extraPackages.size() + " library R classes; pass1+dump " + (t3 - t2) + " ms, pass2 " + (t4 - t3) + " ms");

        // 5. verify the pins
        Map<String, Long> got = new HashMap<>();
        for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
            String[] p = line.split(" ", 4);
            if (p.length == 4 && p[0].equals("int") && !p[1].equals("styleable")) got.put(p[1] + "/" + p[2], swapId(Long.decode(p[3].trim())));
        }
        List<String> bad = new ArrayList<>();
        for (Map.Entry<String, Map<String, Long>> t : pinned.entrySet())
            for (Map.Entry<String, Long> e : t.getValue().entrySet()) {
                Long g = got.get(t.getKey() + "/" + e.getKey());
                if (g != null && g.longValue() != e.getValue()) bad.add(String.format("%s/%s source 0x%08x aapt 0x%08x", t.getKey(), e.getKey(), e.getValue(), g));
            }
        // styleable arrays of the source R.java vs aapt's
        Map<String, List<Long>> aaptArrays = new HashMap<>();
        for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
            Matcher m = Pattern.compile("^int\\[\\] styleable (\\w+) \\{(.*)\\}").matcher(line);
            if (!m.find()) continue;
            List<Long> v = new ArrayList<>();
            for (String e : m.group(2).split(",")) if (!e.isBlank()) v.add(swapId(Long.decode(e.trim())));
            aaptArrays.put(m.group(1), v);
        }
        for (Map.Entry<String, List<String>> arr : STYLEABLE_ARRAYS.entrySet()) {
            List<Long> mine = new ArrayList<>();
            for (String el : arr.getValue()) {
                Matcher rm = Pattern.compile("R\\.(\\w+)\\.(\\w+)").matcher(el);
                if (rm.find()) { Long v = pinned.getOrDefault(rm.group(1), Map.of()).get(rm.group(2)); mine.add(v == null ? -1L : v); }
                else mine.add(Long.decode(el));
            }
            List<Long> theirs = aaptArrays.get(arr.getKey());
            if (theirs == null) bad.add("styleable " + arr.getKey() + " is not in the resources");
            else if (!theirs.equals(mine)) bad.add("styleable " + arr.getKey() + " source " + hexList(mine) + " aapt " + hexList(theirs));
        }
        if (!bad.isEmpty()) throw new RuntimeException("ids differ from the source R.java: " + bad);

        // swap the attr type back in the apk, then write one R.java per library package
        Map<String, String> appSymbols = new HashMap<>();
        Pattern hex = Pattern.compile("0x7f[0-9a-fA-F]{6}");
        StringBuilder swappedRtxt = new StringBuilder();
        for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
            Matcher m = hex.matcher(line);
            StringBuffer sb = new StringBuffer();
            while (m.find()) m.appendReplacement(sb, String.format("0x%08x", swapId(Long.decode(m.group()))));
            m.appendTail(sb);
            String l = sb.toString();
            swappedRtxt.append(l).append('\n');
            String[] p = l.split(" ", 4);
            if (p.length == 4) appSymbols.put(p[1] + "/" + p[2], p[0] + " " + p[3]);
        }
        Files.writeString(symbols.resolve("R.txt"), swappedRtxt.toString());
        int missingSyms = 0;
        for (Map.Entry<String, List<Path>> e : LIB_RTXT.entrySet())
            if (extraPackages.contains(e.getKey())) missingSyms += writeLibraryR(e.getKey(), e.getValue(), appSymbols, genR);
        // the app's own packages (the app, those with an R.java in src, and those named by --r-packages)
        // get the whole symbol table, as aapt's --extra-packages would give them
        Set<String> own = new TreeSet<>(ownRPackages);
        own.addAll(sourceRPackages);
        own.add(pkg);
        for (String p : own) writeFullR(p, appSymbols, genR);
        extraPackages.removeAll(own);
        log("wrote " + own.size() + " R classes of own packages and " + extraPackages.size() + " library R classes" + (missingSyms > 0 ? " (" + missingSyms + " symbols of library R.txt files are not in the apk)" : ""));
        if (SWAP != 1) {
            long t5 = System.currentTimeMillis();
            ArscRemap.remapApk(apk, AndroidPrep::swapId);
            log("swapped type 0x01 <-> 0x" + Integer.toHexString(SWAP) + " (attr) in the apk in " + (System.currentTimeMillis() - t5) + " ms");
        }


        // 6. Robolectric test config (binary resources)
        Path cfg = build.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Path assets = base.resolve("src/main/assets");
        Files.writeString(cfg,
            "android_merged_manifest=" + manifest.toAbsolutePath() + "\n" +
            "android_resource_apk=" + apk.toAbsolutePath() + "\n" +
            "android_merged_assets=" + assets.toAbsolutePath() + "\n" +
            "android_custom_package=" + pkg + "\n");
        log("done in " + (System.currentTimeMillis() - t0) + " ms");
    }

    static final Map<String, List<Path>> LIB_RTXT = new TreeMap<>();
    static String hexList(List<Long> l) { return l.stream().map(x -> String.format("0x%08x", x)).collect(Collectors.joining(",", "[", "]")); }
    static int SWAP = 1;

    static Path buildFrameworkExt() throws Exception {
        Path dir = build.resolve("framework-ext");
        Path apk = dir.resolve("framework-ext.apk");
        if (Files.exists(apk) && Files.getLastModifiedTime(apk).compareTo(Files.getLastModifiedTime(Paths.get(androidJar))) > 0) return apk;
        // names the API 29 framework already has
        Set<String> have = new HashSet<>();
        Process dump = new ProcessBuilder("aapt", "dump", "resources", framework).redirectErrorStream(true).start();
        Pattern spec = Pattern.compile("spec resource 0x01([0-9a-f]{6}) android:([a-z]+)/(\\S+): flags");
        try (BufferedReader br = new BufferedReader(new InputStreamReader(dump.getInputStream()))) {
            String line;
            while ((line = br.readLine()) != null) { Matcher m = spec.matcher(line); if (m.find()) have.add(m.group(2) + "/" + m.group(3).replace('.', '_')); }
        }
        dump.waitFor();
        StringBuilder x = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        int n = 0;
        try (java.net.URLClassLoader cl = new java.net.URLClassLoader(new java.net.URL[]{Paths.get(androidJar).toUri().toURL()}, null)) {
            for (String type : List.of("attr", "color", "dimen", "integer", "bool", "string", "drawable", "id")) {
                Class<?> c;
                try { c = Class.forName("android.R$" + type, false, cl); } catch (ClassNotFoundException e) { continue; }
                Map<Integer, Integer> typeCount = new HashMap<>();
                for (java.lang.reflect.Field f : c.getFields()) if (f.getType() == int.class) typeCount.merge((f.getInt(null) >> 16) & 0xff, 1, Integer::sum);
                int mainType = Collections.max(typeCount.entrySet(), Map.Entry.comparingByValue()).getKey();
                for (java.lang.reflect.Field f : c.getFields()) {
                    if (f.getType() != int.class || have.contains(type + "/" + f.getName())) continue;
                    int id = f.getInt(null);
                    if (((id >> 16) & 0xff) != mainType) continue; // flagged/staged ids live in other type blocks
                    String name = f.getName();
                    switch (type) {
                        case "attr": x.append("  <attr name=\"").append(name).append("\"/>\n"); break;
                        case "color": x.append("  <color name=\"").append(name).append("\">#ff000000</color>\n"); break;
                        case "dimen": x.append("  <dimen name=\"").append(name).append("\">0dp</dimen>\n"); break;
                        case "integer": x.append("  <integer name=\"").append(name).append("\">0</integer>\n"); break;
                        case "bool": x.append("  <bool name=\"").append(name).append("\">false</bool>\n"); break;
                        case "string": x.append("  <string name=\"").append(name).append("\"></string>\n"); break;
                        case "drawable": x.append("  <drawable name=\"").append(name).append("\">#00000000</drawable>\n"); break;
                        case "id": x.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n"); break;
                    }
                    x.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, name, id));
                    n++;
                }
            }
        }
        x.append("</resources>\n");
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("res/values/public.xml"), x.toString());
        Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Process p = new ProcessBuilder("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
            "-S", dir.resolve("res").toString(), "-F", apk.toString()).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        if (p.waitFor() != 0) { System.out.println(out); throw new RuntimeException("building " + apk + " failed"); }
        log("framework stub: " + n + " API 30+ resources of android.R -> " + apk);
        return apk;
    }

    /** R.java for one library package: the symbols its AAR's R.txt names, with the ids of the app's R.txt */
    static int writeLibraryR(String lp, List<Path> rtxts, Map<String, String> appSymbols, Path genR) throws IOException {
        Map<String, TreeMap<String, String>> byType = new TreeMap<>();
        int missing = 0;
        for (Path rt : rtxts) for (String line : Files.readAllLines(rt)) {
            String[] p = line.split(" ", 4);
            if (p.length < 3) continue;
            String key = p[1] + "/" + p[2];
            String v = appSymbols.get(key);
            if (v == null) { missing++; if (verbose) log("  " + lp + ": no " + key); continue; }
            byType.computeIfAbsent(p[1], k -> new TreeMap<>()).put(p[2], v);
        }
        StringBuilder sb = new StringBuilder("/* generated by tools/AndroidPrep.java */\npackage " + lp + ";\n\npublic final class R {\n    private R() {}\n");
        for (Map.Entry<String, TreeMap<String, String>> t : byType.entrySet()) {
            sb.append("    public static final class ").append(t.getKey()).append(" {\n        private ").append(t.getKey()).append("() {}\n");
            for (Map.Entry<String, String> e : t.getValue().entrySet()) {
                String[] tv = e.getValue().split(" ", 2);
                if (tv[0].equals("int[]")) sb.append("        public static final int[] ").append(e.getKey()).append(" = ").append(tv[1]).append(";\n");
                else sb.append("        public static final int ").append(e.getKey()).append(" = ").append(tv[1]).append(";\n");
            }
            sb.append("    }\n");
        }
        sb.append("}\n");
        Path out = genR.resolve(lp.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, sb.toString());
        return missing;
    }
    /** R.java with every symbol of the app's R.txt (R.java files in src/main/java are the pinned copy that stays out) */
    static void writeFullR(String p, Map<String, String> appSymbols, Path genR) throws IOException {
        Map<String, TreeMap<String, String>> byType = new TreeMap<>();
        for (Map.Entry<String, String> e : appSymbols.entrySet()) {
            String[] tn = e.getKey().split("/", 2);
            byType.computeIfAbsent(tn[0], k -> new TreeMap<>()).put(tn[1], e.getValue());
        }
        StringBuilder sb = new StringBuilder("/* generated by tools/AndroidPrep.java */\npackage " + p + ";\n\npublic final class R {\n    private R() {}\n");
        for (Map.Entry<String, TreeMap<String, String>> t : byType.entrySet()) {
            sb.append("    public static final class ").append(t.getKey()).append(" {\n        private ").append(t.getKey()).append("() {}\n");
            for (Map.Entry<String, String> e : t.getValue().entrySet()) {
                String[] tv = e.getValue().split(" ", 2);
                sb.append("        public static final ").append(tv[0]).append(' ').append(e.getKey()).append(" = ").append(tv[1]).append(";\n");
            }
            sb.append("    }\n");
        }
        sb.append("}\n");
        Path out = genR.resolve(p.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, sb.toString());
    }

    /** links src/main/java into --included, less the files that build-excludes.txt names (globs under src/main/java) */
    static void stageSources() throws IOException {
        Path src = base.resolve("src/main/java");
        List<String> globs = new ArrayList<>();
        Path list = base.resolve("build-excludes.txt");
        if (Files.isRegularFile(list)) for (String line : Files.readAllLines(list)) {
            String g = line.replaceAll("#.*", "").trim();
            if (!g.isEmpty()) globs.add(g);
        }
        List<PathMatcher> ms = new ArrayList<>();
        for (String g : globs) ms.add(FileSystems.getDefault().getPathMatcher("glob:" + (g.startsWith("!") ? g.substring(1) : g)));
        int[] hits = new int[ms.size()];
        deleteTree(included);
        int n = 0, out = 0;
        List<Path> files;
        try (Stream<Path> s = Files.walk(src)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        for (Path f : files) {
            Path rel = src.relativize(f);
            boolean skip = false;
            for (int i = 0; i < ms.size(); i++) if (ms.get(i).matches(rel)) { hits[i]++; skip = !globs.get(i).startsWith("!"); }
            if (skip) { out++; continue; }
            Path o = included.resolve(rel.toString());
            Files.createDirectories(o.getParent());
            try { Files.createLink(o, f); } catch (IOException | UnsupportedOperationException e) { Files.copy(f, o); }
            n++;
        }
        for (int i = 0; i < ms.size(); i++) if (hits[i] == 0) log("WARNING: build-excludes.txt: " + globs.get(i) + " names no file");
        log(n + " source files in the build, " + out + " left out (build-excludes.txt)");
    }

    /** The parcelize compiler plugin is published for the shaded compiler (org.jetbrains.kotlin.com.intellij);
     *  kotlin-maven-plugin runs the unshaded one, so the constant pools are rewritten to com.intellij. */
    static void unshadePlugin(Path in, Path out) throws IOException {
        if (!Files.isRegularFile(in)) return;
        if (Files.isRegularFile(out) && Files.getLastModifiedTime(out).compareTo(Files.getLastModifiedTime(in)) >= 0) return;
        try (ZipInputStream z = new ZipInputStream(Files.newInputStream(in));
             ZipOutputStream zo = new ZipOutputStream(Files.newOutputStream(out))) {
            ZipEntry e;
            while ((e = z.getNextEntry()) != null) {
                byte[] b = z.readAllBytes();
                if (e.getName().endsWith(".class")) b = unshadeClass(b);
                else if (e.getName().startsWith("META-INF/services/")) b = new String(b).replace("org.jetbrains.kotlin.com.intellij", "com.intellij").getBytes();
                zo.putNextEntry(new ZipEntry(e.getName()));
                zo.write(b);
                zo.closeEntry();
            }
        }
    }

    static byte[] unshadeClass(byte[] b) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        ByteArrayOutputStream bo = new ByteArrayOutputStream(b.length);
        DataOutputStream o = new DataOutputStream(bo);
        o.writeInt(in.readInt()); o.writeInt(in.readInt());
        int count = in.readUnsignedShort();
        o.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            o.writeByte(tag);
            switch (tag) {
                case 1: {
                    String u = in.readUTF();
                    o.writeUTF(u.replace("org/jetbrains/kotlin/com/intellij/", "com/intellij/").replace("org.jetbrains.kotlin.com.intellij.", "com.intellij."));
                    break;
                }
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: o.writeInt(in.readInt()); break;
                case 5: case 6: o.writeLong(in.readLong()); i++; break;
                case 7: case 8: case 16: case 19: case 20: o.writeShort(in.readUnsignedShort()); break;
                case 15: o.writeByte(in.readUnsignedByte()); o.writeShort(in.readUnsignedShort()); break;
                default: throw new IOException("constant pool tag " + tag);
            }
        }
        o.write(in.readAllBytes());
        o.flush();
        return bo.toByteArray();
    }

    /** exchanges type 0x01 and type SWAP in a 0x7f id; an involution */
    static long swapId(long id) {
        if (SWAP == 1 || (id >>> 24) != 0x7f) return id;
        long t = (id >> 16) & 0xff;
        long nt = t == 1 ? SWAP : t == SWAP ? 1 : t;
        return (id & 0xff00ffffL) | (nt << 16);
    }

    static void aapt(Path manifest, Path appRes, List<Path> libRes, Path out, Path rDir, Path symbols, Set<String> extraPackages) throws Exception {
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
            "--min-sdk-version", minSdk, "--target-sdk-version", targetSdk, "-M", manifest.toString()));
        // the stub goes first: aapt's ResTable bounds bag look-ups by the first package's entry count
        if (frameworkExt != null) { cmd.add("-I"); cmd.add(frameworkExt.toString()); }
        cmd.addAll(List.of("-I", framework, "-F", out.toString(), "-S", appRes.toString()));
        for (Path r : libRes) { cmd.add("-S"); cmd.add(r.toString()); }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        if (rDir != null) { cmd.add("-J"); cmd.add(rDir.toString()); }
        if (symbols != null) { cmd.add("--output-text-symbols"); cmd.add(symbols.toString()); }
        if (!extraPackages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extraPackages)); }
        Path argf = build.resolve("aapt-cmd.txt");
        Files.writeString(argf, String.join(" ", cmd) + "\n");
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String outText = new String(p.getInputStream().readAllBytes());
        int rc = p.waitFor();
        if (rc != 0 || verbose) System.out.println(outText);
        if (rc != 0) throw new RuntimeException("aapt failed (" + rc + "), command in " + argf);
    }

    // ---- resource filtering for aapt v1 with the API 29 framework ----
    static final Pattern V_QUAL = Pattern.compile("-v(\\d+)$");
    static final Set<String> NEW_ANDROID_ATTRS = Set.of("lStar");

    static void copyFiltered(Path res, Path out) throws IOException {
        try (Stream<Path> s = Files.list(res)) {
            for (Path dir : s.collect(Collectors.toList())) {
                String name = dir.getFileName().toString();
                Matcher m = V_QUAL.matcher(name);
                if (frameworkExt == null && m.find() && Integer.parseInt(m.group(1)) > 29) continue; // no stub: drop API 30+ qualifiers
                Path od = out.resolve(name);
                Files.createDirectories(od);
                try (Stream<Path> fs = Files.list(dir)) {
                    for (Path f : fs.collect(Collectors.toList())) {
                        Path of = od.resolve(f.getFileName().toString());
                        if (f.toString().endsWith(".xml")) {
                            String x = Files.readString(f);
                            String y = filterXml(x);
                            // aapt v1 wants @+id at the first use of an id (aapt2 accepts forward @id references)
                            if (!name.startsWith("values")) y = y.replace("\"@id/", "\"@+id/");
                            Files.writeString(of, y);
                        } else Files.copy(f, of, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
    }

    static final Map<String, String> MACROS = new HashMap<>();
    static final Pattern MACRO_DEF = Pattern.compile("\\s*<macro name=\"[^\"]+\">[^<]*</macro>");
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

    static String filterXml(String x) {
        // aapt2-only syntax
        x = MACRO_DEF.matcher(x).replaceAll("");
        if (x.contains("@macro/")) {
            Matcher m = MACRO_REF.matcher(x);
            StringBuffer sb = new StringBuffer();
            while (m.find()) {
                String v = MACROS.get(m.group(1));
                if (v == null) throw new RuntimeException("unknown macro " + m.group(1));
                m.appendReplacement(sb, Matcher.quoteReplacement(v));
            }
            m.appendTail(sb);
            x = sb.toString();
        }
        x = x.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        x = x.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
        // aapt2 accepts fractions in <dimen>; aapt v1 only as an <item> with format="fraction"
        x = x.replaceAll("<dimen name=\"([^\"]+)\">([-0-9.]+%p?)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        // a library may not redefine the format of a framework attribute (aapt2 ignores it, aapt v1 fails)
        x = x.replaceAll("<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:");
        x = x.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
        for (String a : frameworkExt != null ? Set.<String>of() : NEW_ANDROID_ATTRS) {
            // <attr name="android:lStar"/> inside declare-styleable, and android:lStar="..." attributes
            x = x.replaceAll("<attr name=\"android:" + a + "\"\\s*/>", "");
            x = x.replaceAll("\\s+android:" + a + "=\"[^\"]*\"", "");
            x = x.replaceAll("<item name=\"android:" + a + "\">[^<]*</item>", "");
        }
        return x;
    }

    // ---- helpers ----
    static final Map<String, List<String>> STYLEABLE_ARRAYS = new TreeMap<>();
    static final Map<String, Integer> STYLEABLE_INDEX = new TreeMap<>();

    static void parseRJava(Path r, Map<String, Map<String, Long>> pinned, Set<String> pkgs) throws IOException {
        String src = Files.readString(r);
        Matcher pm = Pattern.compile("^\\s*package\\s+([\\w.]+)\\s*;", Pattern.MULTILINE).matcher(src);
        if (pm.find()) pkgs.add(pm.group(1));
        Pattern cls = Pattern.compile("class\\s+(\\w+)");
        Pattern fld = Pattern.compile("int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");
        String type = null;
        for (String line : src.split("\n")) {
            Matcher cm = cls.matcher(line);
            if (cm.find()) { type = cm.group(1); continue; }
            if ("styleable".equals(type)) {
                Matcher am = Pattern.compile("int\\[\\]\\s+(\\w+)\\s*=\\s*\\{([^}]*)\\}").matcher(line);
                if (am.find()) {
                    List<String> els = new ArrayList<>();
                    for (String e : am.group(2).split(",")) if (!e.isBlank()) els.add(e.trim());
                    STYLEABLE_ARRAYS.put(am.group(1), els);
                    continue;
                }
                Matcher im = Pattern.compile("int\\s+(\\w+)\\s*=\\s*(\\d+)\\s*;").matcher(line);
                if (im.find()) STYLEABLE_INDEX.put(im.group(1), Integer.parseInt(im.group(2)));
                continue;
            }
            if (type == null || type.equals("R")) continue;
            Matcher fm = fld.matcher(line);
            if (fm.find()) {
                long id = Long.decode(fm.group(2));
                Long prev = pinned.computeIfAbsent(type, k -> new TreeMap<>()).put(fm.group(1), id);
                if (prev != null && prev != id) throw new RuntimeException(r + ": " + type + "/" + fm.group(1) + " has two ids");
            }
        }
    }

    static String manifestPackage(Path m) throws IOException {
        if (!Files.isRegularFile(m)) return null;
        Matcher mm = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(m));
        return mm.find() ? mm.group(1) : null;
    }

    static void unzipClasses(Path jar, Path dest) throws IOException {
        try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
            ZipEntry e;
            while ((e = z.getNextEntry()) != null) {
                String n = e.getName();
                if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
                    || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
                Path o = dest.resolve(n);
                if (Files.exists(o) && Files.size(o) == e.getSize()) continue;
                Files.createDirectories(o.getParent());
                Files.copy(z, o, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void unzipAll(Path zip, Path dest) throws IOException {
        try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            ZipEntry e;
            while ((e = z.getNextEntry()) != null) {
                Path o = dest.resolve(e.getName()).normalize();
                if (!o.startsWith(dest)) continue;
                if (e.isDirectory()) { Files.createDirectories(o); continue; }
                Files.createDirectories(o.getParent());
                Files.copy(z, o, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static boolean isEmptyDir(Path d) throws IOException { try (Stream<Path> s = Files.list(d)) { return s.findAny().isEmpty(); } }

    static void copyTree(Path from, Path to) throws IOException {
        if (!Files.isDirectory(from)) { Files.createDirectories(to); return; }
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : s.collect(Collectors.toList())) {
                Path o = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(o); else Files.copy(p, o, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        Files.walkFileTree(d, new SimpleFileVisitor<>() {
            public FileVisitResult visitFile(Path f, BasicFileAttributes a) throws IOException { Files.delete(f); return FileVisitResult.CONTINUE; }
            public FileVisitResult postVisitDirectory(Path x, IOException e) throws IOException { Files.delete(x); return FileVisitResult.CONTINUE; }
        });
    }

    static void log(String s) { System.out.println("[AndroidPrep] " + s); }
}

/**
 * Rewrites resource ids of package 0x7f inside an apk built by aapt: resources.arsc (type ids,
 * type-name order, references, attribute references, bag keys and parents) and every compiled XML
 * file (resource map and typed attribute values). Used only for a permutation of type ids.
 */
class ArscRemap {
    static final int RES_STRING_POOL = 0x0001, RES_TABLE = 0x0002, RES_XML = 0x0003,
        RES_XML_START_ELEMENT = 0x0102, RES_XML_CDATA = 0x0104, RES_XML_RESOURCE_MAP = 0x0180,
        RES_TABLE_PACKAGE = 0x0200, RES_TABLE_TYPE = 0x0201, RES_TABLE_TYPE_SPEC = 0x0202;

    static void remapApk(java.nio.file.Path apk, java.util.function.LongUnaryOperator f) throws java.io.IOException {
        java.nio.file.Path tmp = apk.resolveSibling(apk.getFileName() + ".tmp");
        try (java.util.zip.ZipFile in = new java.util.zip.ZipFile(apk.toFile());
             java.util.zip.ZipOutputStream out = new java.util.zip.ZipOutputStream(java.nio.file.Files.newOutputStream(tmp))) {
            for (java.util.Enumeration<? extends java.util.zip.ZipEntry> en = in.entries(); en.hasMoreElements(); ) {
                java.util.zip.ZipEntry e = en.nextElement();
                byte[] data = in.getInputStream(e).readAllBytes();
                java.nio.ByteBuffer b = java.nio.ByteBuffer.wrap(data).order(java.nio.ByteOrder.LITTLE_ENDIAN);
                if (e.getName().equals("resources.arsc")) remapTable(b, f);
                else if (data.length > 8 && b.getShort(0) == RES_XML) remapXml(b, f);
                java.util.zip.ZipEntry o = new java.util.zip.ZipEntry(e.getName());
                o.setMethod(e.getMethod());
                if (e.getMethod() == java.util.zip.ZipEntry.STORED) {
                    java.util.zip.CRC32 crc = new java.util.zip.CRC32(); crc.update(data);
                    o.setSize(data.length); o.setCompressedSize(data.length); o.setCrc(crc.getValue());
                }
                out.putNextEntry(o); out.write(data); out.closeEntry();
            }
        }
        java.nio.file.Files.move(tmp, apk, java.nio.file.StandardCopyOption.REPLACE_EXISTING);
    }

    static int u8(java.nio.ByteBuffer b, int p) { return b.get(p) & 0xff; }
    static int u16(java.nio.ByteBuffer b, int p) { return b.getShort(p) & 0xffff; }
    static void id(java.nio.ByteBuffer b, int p, java.util.function.LongUnaryOperator f) {
        b.putInt(p, (int) f.applyAsLong(b.getInt(p) & 0xffffffffL));
    }
    /** Res_value at p: size u16, res0 u8, dataType u8, data u32 */
    static void value(java.nio.ByteBuffer b, int p, java.util.function.LongUnaryOperator f) {
        int t = u8(b, p + 3);
        if (t == 0x01 || t == 0x02 || t == 0x07 || t == 0x08) id(b, p + 4, f);
    }

    static void remapTable(java.nio.ByteBuffer b, java.util.function.LongUnaryOperator f) {
        int pos = u16(b, 2), end = b.getInt(4);
        while (pos < end) {
            int type = u16(b, pos), size = b.getInt(pos + 4);
            if (type == RES_TABLE_PACKAGE) remapPackage(b, pos, f);
            pos += size;
        }
    }

    static void remapPackage(java.nio.ByteBuffer b, int pkg, java.util.function.LongUnaryOperator f) {
        int pkgId = b.getInt(pkg + 8);
        int typeStrings = pkg + b.getInt(pkg + 8 + 4 + 256);
        int headerSize = u16(b, pkg + 2), size = b.getInt(pkg + 4);
        if (pkgId == 0x7f) {
            // type names: string i is the name of type id i+1 -> permute the offsets table
            int count = b.getInt(typeStrings + 8);
            int[] offs = new int[count];
            int offTable = typeStrings + u16(b, typeStrings + 2);
            for (int i = 0; i < count; i++) offs[i] = b.getInt(offTable + 4 * i);
            for (int i = 0; i < count; i++) {
                int nt = typeOf(f, i + 1);
                if (nt - 1 < count) b.putInt(offTable + 4 * (nt - 1), offs[i]);
                else throw new IllegalStateException("type id " + nt + " beyond the type string pool");
            }
            b.putInt(typeStrings + 16, b.getInt(typeStrings + 16) & ~1); // not sorted any more
        }
        int pos = pkg + headerSize;
        while (pos < pkg + size) {
            int type = u16(b, pos), hsz = u16(b, pos + 2), csz = b.getInt(pos + 4);
            if (type == RES_TABLE_TYPE_SPEC && pkgId == 0x7f) {
                b.put(pos + 8, (byte) typeOf(f, u8(b, pos + 8)));
            } else if (type == RES_TABLE_TYPE) {
                if (pkgId == 0x7f) b.put(pos + 8, (byte) typeOf(f, u8(b, pos + 8)));
                int flags = u8(b, pos + 9);
                int entryCount = b.getInt(pos + 12), entriesStart = b.getInt(pos + 16);
                boolean sparse = (flags & 0x01) != 0, off16 = (flags & 0x02) != 0;
                for (int i = 0; i < entryCount; i++) {
                    int off;
                    if (sparse) off = u16(b, pos + hsz + 4 * i + 2) * 4;
                    else if (off16) { int v = u16(b, pos + hsz + 2 * i); off = v == 0xffff ? -1 : v * 4; }
                    else off = b.getInt(pos + hsz + 4 * i);
                    if (off == -1) continue;
                    int e = pos + entriesStart + off;
                    int esz = u16(b, e), eflags = u16(b, e + 2);
                    if ((eflags & 0x0008) != 0) throw new IllegalStateException("compact entries not supported");
                    if ((eflags & 0x0001) != 0) { // complex: map entry
                        id(b, e + 8, f); // parent
                        int n = b.getInt(e + 12);
                        int m = e + esz;
                        for (int k = 0; k < n; k++, m += 12) { id(b, m, f); value(b, m + 4, f); }
                    } else {
                        value(b, e + esz, f);
                    }
                }
            }
            pos += csz;
        }
    }

    static int typeOf(java.util.function.LongUnaryOperator f, int t) {
        return (int) ((f.applyAsLong(0x7f000000L | ((long) t << 16)) >> 16) & 0xff);
    }

    static void remapXml(java.nio.ByteBuffer b, java.util.function.LongUnaryOperator f) {
        int pos = u16(b, 2), end = b.getInt(4);
        while (pos < end) {
            int type = u16(b, pos), hsz = u16(b, pos + 2), size = b.getInt(pos + 4);
            if (type == RES_XML_RESOURCE_MAP) {
                for (int p = pos + hsz; p < pos + size; p += 4) id(b, p, f);
            } else if (type == RES_XML_START_ELEMENT) {
                int ext = pos + hsz;
                int attrStart = u16(b, ext + 8), attrSize = u16(b, ext + 10), attrCount = u16(b, ext + 12);
                for (int i = 0; i < attrCount; i++) value(b, ext + attrStart + i * attrSize + 12, f);
            } else if (type == RES_XML_CDATA) {
                value(b, pos + hsz + 4, f);
            }
            pos += size;
        }
    }
}