/*
 * Builds the Android parts of a JDK-only Maven build in one run of main. It makes sure aapt and
 * the framework APK exist, installing both packages with apt-get otherwise. It then copies class
 * files out of the sorted AARs under target/aar/main and target/aar/test. Each main AAR's
 * resources and R.txt are extracted, with the XML rewritten into a form aapt 10 accepts, and a
 * single aapt package run covers the app's and libraries' resource folders. The R.txt that aapt
 * writes gives the final ids for the generated library R sources, which are compiled into
 * target/classes. A properties file in test-classes points Robolectric at the manifest and the
 * packaged resources.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.*;

/**
 * The Android steps Maven has no plugin for (JDK only): unpack the AARs' classes, compile the resources
 * with Debian's aapt, write and compile the R classes and tell Robolectric where the manifest and
 * resources are.
 * Arguments: target dir, aapt, framework-res.apk.
 */
public class AndroidBuild {
    /**
     * Its R.txt entry is skipped below because aapt -J already writes this package's R.java. It is
     * also the custom package written for Robolectric.
     */
    static final String APP_PACKAGE = "com.lanterel.sjzmcw";
    static Path target;

    public static void main(String[] args) throws Exception {
        // Made absolute so every derived path is independent of the working directory, including
        // those passed to aapt and written to the properties file; with target /w/app/target, root
        // is /w/app and the manifest is /w/app/src/main/AndroidManifest.xml.
        target = Paths.get(args[0]).toAbsolutePath();
        String aapt = args[1], framework = args[2];
        Path root = target.getParent();
        // Runs when either tool is missing; if apt-get exits non-zero, run throws and the build
        // stops.
        if (!Files.isExecutable(Paths.get(aapt)) || !Files.exists(Paths.get(framework))) {
            run(List.of("apt-get", "install", "-y", "-q", "aapt", "android-framework-res"));
        }
        Path classes = Files.createDirectories(target.resolve("classes"));
        Path testClasses = Files.createDirectories(target.resolve("test-classes"));

        // Sorted order keeps unpacking and the -S order stable; with REPLACE_EXISTING, a later
        // AAR's class file replaces an earlier one at the same path. Only main AARs contribute
        // resources.
        List<Path> aars = list(target.resolve("aar/main"));
        for (Path aar : aars) unpackClasses(aar, classes);
        for (Path aar : list(target.resolve("aar/test"))) unpackClasses(aar, testClasses);

        // Resources: the app's first (the first -S wins), then each AAR's, fixed for aapt 10.
        Path manifest = root.resolve("src/main/AndroidManifest.xml");
        // -f overwrites old outputs, --auto-add-overlay lets later -S folders add resources absent
        // from earlier ones, and -I links against the framework's android: resources.
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", framework));
        Path appRes = root.resolve("src/main/res");
        if (Files.isDirectory(appRes)) cmd.addAll(List.of("-S", appRes.toString()));
        // putIfAbsent keeps the R.txt of the first AAR, in sorted order, that declares a package;
        // later AARs with the same package are ignored.
        Map<String, Path> libraryRTxt = new LinkedHashMap<>();
        Path resOut = target.resolve("aar-res");
        // Cleared first so folders from a removed AAR, or resources skipped by a newer rule, don't
        // linger.
        deleteTree(resOut);
        for (Path aar : aars) {
            // For example, core-1.9.0.aar is extracted to aar-res/core-1.9.0.
            Path dir = resOut.resolve(aar.getFileName().toString().replace(".aar", ""));
            String pkg = extractResources(aar, dir);
            // Only an AAR with both a manifest package and an R.txt gets a library R class.
            if (pkg != null && Files.exists(dir.resolve("R.txt"))) libraryRTxt.putIfAbsent(pkg, dir.resolve("R.txt"));
            if (Files.isDirectory(dir.resolve("res"))) cmd.addAll(List.of("-S", dir.resolve("res").toString()));
        }
        Path assets = root.resolve("src/main/assets");
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        // Cleared so an R.java from a library that is no longer present is not compiled.
        Path rSources = target.resolve("generated-sources/r");
        deleteTree(rSources);
        Files.createDirectories(rSources);
        // app.ap_ is the resource APK Robolectric loads, -J receives the app package's R.java, and
        // --output-text-symbols writes target/R.txt, which is read next.
        cmd.addAll(List.of("-F", target.resolve("app.ap_").toString(), "-J", rSources.toString(),
                "--output-text-symbols", target.toString()));
        run(cmd);

        // Library R classes from each R.txt, with the app's final ids (AARs carry none).
        Map<String, String[]> appSymbols = readRTxt(target.resolve("R.txt"));
        // src/main/java already holds these packages' R classes.
        Set<String> rInSources = Set.of("com.dalrotix.viewx", "com.scwang.smart.refresh.header.classics",
                "com.scwang.smart.refresh.footer.classics");
        // A library R gets only the symbols listed in its own R.txt, but with the values from the
        // app's R.txt, so its ids match app.ap_.
        for (Map.Entry<String, Path> e : libraryRTxt.entrySet()) {
            if (e.getKey().equals(APP_PACKAGE) || rInSources.contains(e.getKey())) continue;
            writeLibraryR(e.getKey(), readRTxt(e.getValue()).keySet(), appSymbols, rSources);
        }
        // Also compiles the app's R.java that aapt wrote into rSources.
        compile(rSources, classes);

        // Robolectric reads these three keys from the class path.
        Path config = Files.createDirectories(testClasses.resolve("com/android/tools"));
        // The paths are absolute because target is.
        Files.writeString(config.resolve("test_config.properties"),
                "android_merged_manifest=" + manifest + "\n"
                        + "android_resource_apk=" + target.resolve("app.ap_") + "\n"
                        + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    /**
     * A missing folder gives an empty list, so a project without test AARs still builds.
     */
    static List<Path> list(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
    }

    /** classes.jar and libs/*.jar of one AAR into the output folder; kotlin_module files are kept. */
    static void unpackClasses(Path aar, Path out) throws IOException {
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (ZipInputStream in = new ZipInputStream(zip.getInputStream(e))) {
                        for (ZipEntry c; (c = in.getNextEntry()) != null; ) {
                            String name = c.getName();
                            // Directories are skipped because createDirectories makes parents. The
                            // jar manifest and signature files describe a single jar. Every other
                            // META-INF entry is copied.
                            if (c.isDirectory() || name.equals("META-INF/MANIFEST.MF")
                                    || name.matches("META-INF/.*\\.(SF|RSA|DSA)")) continue;
                            // An entry such as ../x normalizes outside out and is skipped by the
                            // next check.
                            Path dest = out.resolve(name).normalize();
                            if (!dest.startsWith(out)) continue;
                            Files.createDirectories(dest.getParent());
                            // Copying from the ZipInputStream reads only to the end of the current
                            // entry.
                            Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
            }
        }
    }

    /** Extracts res/ and R.txt, rewriting what aapt 10 rejects; returns the AAR's package. */
    static String extractResources(Path aar, Path dir) throws IOException {
        // Stays null when the AAR has no manifest or no package attribute.
        String pkg = null;
        // XML is held in memory, sorted by entry path, so macros from every file are gathered
        // before any file is written; other resources are copied at once.
        Map<String, String> files = new TreeMap<>();
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (n.equals("AndroidManifest.xml")) {
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(zip, e));
                    if (m.find()) pkg = m.group(1);
                } else if (n.equals("R.txt")) {
                    Files.createDirectories(dir);
                    Files.copy(zip.getInputStream(e), dir.resolve("R.txt"), StandardCopyOption.REPLACE_EXISTING);
                } else if (n.startsWith("res/")) {
                    // For res/values-v31/values.xml the folder is values-v31.
                    String folder = n.split("/")[1];
                    // values-v31 and drawable-v30 give 31 and 30 and are dropped; values-night-v8
                    // gives 8 and is kept; a folder with no -vN suffix is kept.
                    Matcher v = Pattern.compile("-v(\\d+)(-|$)").matcher(folder);
                    if (v.find() && Integer.parseInt(v.group(1)) > 29) continue; // newer than aapt 10 knows
                    if (n.endsWith(".xml")) files.put(n, read(zip, e));
                    else {
                        Path dest = dir.resolve(n);
                        Files.createDirectories(dest.getParent());
                        Files.copy(zip.getInputStream(e), dest, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
        // material's <macro> values are expanded where they are referenced
        Map<String, String> macros = new HashMap<>();
        // Collects name to trimmed text over all files; if two files define the same name, the
        // later path wins.
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (String text : files.values()) {
            Matcher m = macro.matcher(text);
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Map.Entry<String, String> f : files.entrySet()) {
            String t = f.getValue();
            // Definitions are removed from the written XML.
            t = macro.matcher(t).replaceAll("");
            // Up to five passes resolve macros that refer to macros: with m1 defined as @macro/m2
            // and m2 as 4dp, pass one gives @macro/m2 and pass two gives 4dp. Unknown names are
            // left as written. quoteReplacement keeps $ and backslashes in values literal.
            for (int i = 0; i < 5 && t.contains("@macro/"); i++) {
                t = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(t)
                        .replaceAll(m -> Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            }
            // <id name="x"/> becomes <item type="id" name="x"/>.
            t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            // A percentage such as <dimen name="d">50%</dimen> becomes a fraction item.
            t = t.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>",
                    "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
            // Drops format from android: attr references, whichever of name and format comes
            // first.
            t = t.replaceAll("(<attr name=\"android:[^\"]+\") format=\"[^\"]*\"", "$1")
                    .replaceAll("<attr format=\"[^\"]*\" (name=\"android:)", "<attr $1");
            // android:lStar is newer than the API 29 framework: a local attr keeps the R field core reads
            t = t.replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>");
            // Removes every android:lStar attribute from any element.
            t = t.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
            // Layout references such as "@id/x become "@+id/x, so an id used before it is declared
            // is still created.
            if (f.getKey().startsWith("res/layout")) t = t.replace("\"@id/", "\"@+id/");
            Path dest = dir.resolve(f.getKey());
            Files.createDirectories(dest.getParent());
            Files.writeString(dest, t);
        }
        // Null means no package, so no library R is written for this AAR.
        return pkg;
    }

    /**
     * Reads the whole entry and decodes it as UTF-8.
     */
    static String read(ZipFile zip, ZipEntry e) throws IOException {
        return new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
    }

    /** R.txt lines "int[] styleable Name { ... }" keyed by "type/name", valued {java type, value}. */
    static Map<String, String[]> readRTxt(Path file) throws IOException {
        Map<String, String[]> symbols = new LinkedHashMap<>();
        for (String line : Files.readAllLines(file)) {
            // The limit of 4 keeps the value whole: "int attr foo 0x7f010000" gives key attr/foo
            // and {int, 0x7f010000}, and an int[] line keeps its entire brace list in p[3].
            // Shorter lines are skipped, and a repeated key keeps its last value.
            String[] p = line.split(" ", 4);
            if (p.length == 4) symbols.put(p[1] + "/" + p[2], new String[]{p[0], p[3]});
        }
        return symbols;
    }

    /**
     * Writes one R.java for pkg, with one nested class per resource type in sorted type order.
     * Fields follow the order of names.
     */
    static void writeLibraryR(String pkg, Set<String> names, Map<String, String[]> app, Path out)
            throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String key : names) {
            String[] v = app.get(key);
            // Symbols that the app's R.txt lacks are left out.
            if (v == null) continue;
            String type = key.substring(0, key.indexOf('/')), name = key.substring(key.indexOf('/') + 1);
            // An int[] value is stripped of braces and rewrapped as a Java array initializer; an
            // int value is copied as written.
            String value = v[0].equals("int[]") ? "{ " + v[1].replaceAll("[{}]", "").trim() + " }" : v[1];
            types.computeIfAbsent(type, k -> new StringBuilder())
                    .append("    public static ").append(v[0]).append(' ').append(name)
                    .append(" = ").append(value).append(";\n");
        }
        StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
            src.append("  public static final class ").append(t.getKey()).append(" {\n")
                    .append(t.getValue()).append("  }\n");
        }
        src.append("}\n");
        // Package a.b is written to out/a/b/R.java.
        Path file = out.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, src);
    }

    /**
     * Compiles in process, so it needs a JDK; it targets release 17 with annotation processing off
     * and throws if any file fails.
     */
    static void compile(Path sources, Path classes) throws IOException {
        List<File> files;
        try (Stream<Path> s = Files.walk(sources)) {
            files = s.filter(p -> p.toString().endsWith(".java")).map(Path::toFile).collect(Collectors.toList());
        }
        JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
        try (StandardJavaFileManager fm = javac.getStandardFileManager(null, null, StandardCharsets.UTF_8)) {
            boolean ok = javac.getTask(null, fm, null, List.of("-d", classes.toString(), "-nowarn",
                    "-proc:none", "--release", "17"), null, fm.getJavaFileObjectsFromFiles(files)).call();
            if (!ok) throw new IllegalStateException("R classes did not compile");
        }
    }

    /**
     * Reverse path order deletes children before parents, for example a/b/c before a/b.
     */
    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    /**
     * inheritIO shows the tool's output in the build log; a failure names the first two words of
     * the command, such as "failed: apt-get install".
     */
    static void run(List<String> cmd) throws IOException, InterruptedException {
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + cmd.get(0) + " " + cmd.get(1));
    }
}
