/*
 * Unpacks the compiled classes of every AAR in a directory into one output tree, renaming
 * support-library names inside each class file's constant pool, and in full mode also builds the
 * resources. main parses the flags into the shared opts map, which every later step reads.
 * unpackClasses always runs first and is skipped when its stamp file matches the current AAR set.
 * resources extracts each AAR's manifest, R.txt and res, gathers macros from all libraries before
 * sanitizing any, runs one aapt package over everything, and then writes a per-library R.java from
 * that library's own R.txt filled with aapt's final ids.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The project's Android build step (JDK only, run by the source launcher from the pom).
 *
 * --mode classes: unpacks classes.jar and libs/*.jar of every AAR in --aar-dir into --classes-out.
 * --mode full:    the same, then prepares each AAR's res/ for Debian's aapt v1 (which rejects some of
 *                 today's library XML), runs aapt over the app's manifest and res (app first, so it
 *                 wins) plus every library res, and writes the app's R (and those of --extra-packages),
 *                 one R per library package with the final ids, and the resource apk Robolectric reads.
 */
public class AarRes {
    /**
     * Flag values keyed by the flag name without its first two characters; filled once in main and
     * read by every later step.
     */
    static final Map<String, String> opts = new HashMap<>();

    public static void main(String[] args) throws Exception {
        // Arguments are taken as pairs, so "--aar-dir libs" stores "aar-dir" -> "libs"; an
        // unpaired last argument is ignored.
        for (int i = 0; i + 1 < args.length; i += 2) opts.put(args[i].substring(2), args[i + 1]);
        Path aarDir = Paths.get(opts.get("aar-dir"));
        Path classesOut = Paths.get(opts.get("classes-out"));
        List<Path> aars;
        // A missing AAR directory yields an empty list rather than an error. Sorting fixes the
        // order: later AARs overwrite same-named class files of earlier ones, and library res
        // folders reach aapt in this order.
        try (Stream<Path> s = Files.exists(aarDir) ? Files.list(aarDir) : Stream.empty()) {
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        unpackClasses(aars, classesOut);
        if ("full".equals(opts.get("mode"))) resources(aars);
    }

    // ---------------------------------------------------------------- classes

    static void unpackClasses(List<Path> aars, Path out) throws IOException {
        // The stamp lists each AAR's file name and byte size under a fixed "jetified" line, so
        // adding, removing, renaming or resizing an AAR changes it.
        String stamp = "jetified\n" + aars.stream().map(p -> p.getFileName() + ":" + p.toFile().length()).collect(Collectors.joining("\n"));
        Path mark = out.resolve("META-INF/aar-classes.stamp");
        // An identical stamp means nothing is unpacked; the output tree is never cleared, so class
        // files from earlier runs stay in place.
        if (Files.exists(mark) && Files.readString(mark).equals(stamp)) return;
        for (Path aar : aars) {
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    // Only classes.jar and jars under libs/ are read, each streamed straight out
                    // of the AAR without extracting it to disk.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(e))) {
                            for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
                                String cn = c.getName();
                                // Directories, non-class files, module-info and anything under
                                // META-INF (including versioned classes) are not copied.
                                if (c.isDirectory() || !cn.endsWith(".class") || cn.endsWith("module-info.class")
                                        || cn.startsWith("META-INF/")) continue;
                                Path target = out.resolve(cn);
                                Files.createDirectories(target.getParent());
                                Files.write(target, jetify(jar.readAllBytes()));
                            }
                        }
                    }
                }
            }
        }
        // The stamp is written only after every AAR was unpacked without an exception, so an
        // interrupted run is repeated in full next time.
        Files.createDirectories(mark.getParent());
        Files.writeString(mark, stamp);
    }

    /**
     * The support-library names that pre-AndroidX libraries (uCrop 2.2.0, arouter-api 1.5.2) use, and their
     * AndroidX names: what Gradle's Jetifier does to such libraries, done for the names they hold.
     */
    static final String[][] JETIFIER = {
            {"android/support/annotation/", "androidx/annotation/"},
            {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
            {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
            {"android/support/v7/app/AppCompatActivity", "androidx/appcompat/app/AppCompatActivity"},
            {"android/support/v7/app/ActionBar", "androidx/appcompat/app/ActionBar"},
            {"android/support/v7/widget/Toolbar", "androidx/appcompat/widget/Toolbar"},
    };

    /** A class with those names in its constant pool gets the AndroidX names. */
    static byte[] jetify(byte[] in) throws IOException {
        // ISO-8859-1 maps each byte to one char, so this finds the ASCII bytes anywhere in the
        // file; classes without them are returned as the same array.
        if (!new String(in, StandardCharsets.ISO_8859_1).contains("android/support/")) return in;
        DataInputStream r = new DataInputStream(new ByteArrayInputStream(in));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream w = new DataOutputStream(bytes);
        // Magic number, then minor and major version, copied as two ints.
        w.writeInt(r.readInt());
        w.writeInt(r.readInt());
        // Pool entries are numbered from 1 to count - 1.
        int count = r.readUnsignedShort();
        w.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = r.readUnsignedByte();
            w.writeByte(tag);
            // Tag 1 is a Utf8 constant; readUTF/writeUTF use the same modified UTF-8 with a
            // two-byte length as class files, so the length is recomputed after the replacements,
            // which run in JETIFIER order over all occurrences.
            if (tag == 1) {
                String utf = r.readUTF();
                for (String[] m : JETIFIER) utf = utf.replace(m[0], m[1]);
                w.writeUTF(utf);
                continue;
            }
            // Byte sizes of the other constant kinds per the JVM spec: Long and Double 8,
            // MethodHandle 3, Class, String, MethodType, Module and Package 2, the rest 4.
            int size = tag == 5 || tag == 6 ? 8 : tag == 15 ? 3 : tag == 7 || tag == 8 || tag == 16 || tag == 19 || tag == 20 ? 2 : 4;
            byte[] rest = new byte[size];
            r.readFully(rest);
            w.write(rest);
            // Long and Double occupy two pool slots, so the index skips the next one.
            if (tag == 5 || tag == 6) i++;
        }
        // Everything after the pool is copied untouched; only pool text changes, so index
        // references stay valid.
        r.transferTo(w);
        return bytes.toByteArray();
    }

    // ---------------------------------------------------------------- resources

    static class Lib {
        /**
         * Package from the library manifest; res and rTxt point into the work directory and may
         * not exist.
         */
        String pkg;
        Path res;
        Path rTxt;
    }

    static void resources(List<Path> aars) throws Exception {
        Path work = Paths.get(opts.get("work"));
        // The work tree is rebuilt on every full run so files extracted by earlier runs cannot
        // reach aapt.
        deleteTree(work);
        Files.createDirectories(work);
        Set<String> frameworkAttrs = frameworkAttrs();
        List<Lib> libs = new ArrayList<>();
        Map<String, String> macros = new HashMap<>();
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = work.resolve("libs").resolve(name);
            Lib lib = new Lib();
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    // The folder is the second path segment, so "res/layout-v31/a.xml" gives
                    // "layout-v31" and is dropped.
                    boolean keep = n.equals("AndroidManifest.xml") || n.equals("R.txt")
                            || (n.startsWith("res/") && !skippedFolder(n.split("/")[1]));
                    if (!keep) continue;
                    Path target = dir.resolve(n);
                    Files.createDirectories(target.getParent());
                    try (InputStream in = zip.getInputStream(e)) {
                        Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
            Path manifest = dir.resolve("AndroidManifest.xml");
            // An AAR without a manifest or a package attribute is left out of libs: no -S folder
            // and no R.java, though its files stay extracted.
            if (!Files.exists(manifest)) continue;
            Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
            if (!m.find()) continue;
            lib.pkg = m.group(1);
            lib.res = dir.resolve("res");
            lib.rTxt = dir.resolve("R.txt");
            libs.add(lib);
            // Macros from all libraries go into one map before any sanitize call, so a reference
            // can resolve to another library's definition; a later AAR's macro replaces an earlier
            // one of the same name.
            if (Files.isDirectory(lib.res)) collectMacros(lib.res, macros);
        }
        for (Lib lib : libs) if (Files.isDirectory(lib.res)) sanitize(lib.res, macros, frameworkAttrs);

        Path rOut = Paths.get(opts.get("r-out"));
        Path apk = Paths.get(opts.get("apk-out"));
        Path symbols = work.resolve("symbols");
        Files.createDirectories(rOut);
        Files.createDirectories(symbols);
        Files.createDirectories(apk.getParent());
        // -m makes aapt create package folders under -J, --auto-add-overlay lets later -S folders
        // add resources the earlier ones lack, and --output-text-symbols writes the combined R.txt
        // into the symbols folder.
        List<String> cmd = new ArrayList<>(List.of(opts.getOrDefault("aapt", "aapt"), "package", "-f", "-m",
                "--auto-add-overlay", "--no-version-vectors",
                "-M", opts.get("app-manifest"), "-I", opts.get("framework"),
                "-J", rOut.toString(), "-F", apk.toString(), "--output-text-symbols", symbols.toString()));
        if (opts.containsKey("extra-packages")) cmd.addAll(List.of("--extra-packages", opts.get("extra-packages")));
        // App res is passed before any library res, which the header relies on for the app to win.
        if (Files.isDirectory(Paths.get(opts.get("app-res")))) cmd.addAll(List.of("-S", opts.get("app-res")));
        for (Lib lib : libs) if (Files.isDirectory(lib.res)) cmd.addAll(List.of("-S", lib.res.toString()));
        String assets = opts.get("app-assets");
        if (assets != null && Files.isDirectory(Paths.get(assets))) cmd.addAll(List.of("-A", assets));
        // Errors are merged into the output, which is read to the end before waitFor so aapt
        // cannot stall on a full pipe; on failure the whole log is printed.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String log = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            System.err.println(log);
            throw new IllegalStateException("aapt failed");
        }
        Files.writeString(work.resolve("aapt.log"), log);

        // The ids aapt assigned across the app and all libraries, read from its combined R.txt.
        Symbols finalIds = Symbols.read(symbols.resolve("R.txt"));
        String appPkg = opts.get("app-package");
        Set<String> written = new HashSet<>();
        written.add(appPkg);
        // Packages aapt already wrote an R for (the app and the colon-separated extra packages)
        // are marked written; add returns false for a package already present, so each package
        // gets one R and the first library with it wins.
        if (opts.containsKey("extra-packages")) written.addAll(List.of(opts.get("extra-packages").split(":")));
        for (Lib lib : libs) {
            if (!Files.exists(lib.rTxt) || !written.add(lib.pkg)) continue;
            writeLibraryR(lib, finalIds, rOut);
        }
    }

    /** Folders aapt v1 can't take: anything qualified for API 30 and later. */
    static boolean skippedFolder(String folder) {
        // "values-v31" gives 31 and is skipped, "values-v21" is kept, and a folder with no
        // "-v<digits>" is always kept.
        Matcher m = Pattern.compile("-v(\\d+)").matcher(folder);
        return m.find() && Integer.parseInt(m.group(1)) >= 30;
    }

    static Set<String> frameworkAttrs() throws Exception {
        // The dumped framework resources supply the set of android: attribute names every sanitize
        // step checks against.
        Process p = new ProcessBuilder(opts.getOrDefault("aapt", "aapt"), "dump", "resources", opts.get("framework"))
                .redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        p.waitFor();
        Set<String> attrs = new HashSet<>();
        Matcher m = Pattern.compile("android:attr/([A-Za-z0-9_]+)").matcher(out);
        while (m.find()) attrs.add(m.group(1));
        return attrs;
    }

    /**
     * Captures a macro's name and its body, which may span lines and ends at the first closing
     * tag.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);

    static void collectMacros(Path res, Map<String, String> macros) throws IOException {
        for (Path f : xmlFiles(res)) {
            // Only files in values or qualified values-* folders can define macros.
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            Matcher m = MACRO.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
    }

    /**
     * Every .xml file at any depth under res.
     */
    static List<Path> xmlFiles(Path res) throws IOException {
        try (Stream<Path> s = Files.walk(res)) {
            return s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
    }

    /** Rewrites one library's res into what aapt v1 accepts (the pitfalls listed in the build notes). */
    static void sanitize(Path res, Map<String, String> macros, Set<String> frameworkAttrs) throws IOException {
        // Each pattern includes the leading whitespace so removing a match leaves no gap.
        Pattern androidAttrUse = Pattern.compile("\\s+android:([A-Za-z0-9_]+)=\"[^\"]*\"");
        Pattern styleItem = Pattern.compile("\\s*<item\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*>[^<]*</item>");
        Pattern attrDecl = Pattern.compile("\\s*<attr\\s+name=\"android:([A-Za-z0-9_]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);
        for (Path f : xmlFiles(res)) {
            String s = Files.readString(f);
            String orig = s;
            boolean values = f.getParent().getFileName().toString().startsWith("values");
            Matcher mu = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s);
            StringBuilder inlined = new StringBuilder();
            while (mu.find()) mu.appendReplacement(inlined, Matcher.quoteReplacement(macros.getOrDefault(mu.group(1), mu.group())));
            mu.appendTail(inlined);
            s = inlined.toString();
            if (values) {
                // Definitions are removed only after every reference in the same file was inlined
                // above.
                s = MACRO.matcher(s).replaceAll("");
                // Both "<id name="x"/>" and an empty "<id name="x"></id>" become "<item type="id"
                // name="x"/>".
                s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                s = s.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
                // A dimen ending in "%" becomes a fraction item, e.g. "<dimen
                // name="w">50%</dimen>" becomes "<item type="dimen" name="w"
                // format="fraction">50%</item>".
                s = s.replaceAll("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>",
                        "<item type=\"dimen\" name=\"$1\" format=\"fraction\">$2</item>");
                // Style items setting an android: attribute the framework lacks are deleted before
                // the styleables are rewritten.
                s = dropUnknown(s, styleItem, frameworkAttrs);
                s = rewriteStyleables(s, frameworkAttrs);
            } else {
                // Dotted support-library names, such as custom view tags in layouts, become their
                // AndroidX names.
                for (String[] j : JETIFIER) s = s.replace(j[0].replace('/', '.'), j[1].replace('/', '.'));
                // Every "@id/" reference becomes "@+id/", so an id used but never declared gets
                // created.
                s = s.replaceAll("\"@id/", "\"@+id/");
                // An attribute like android:foo="..." is dropped when foo is not a framework
                // attribute.
                s = dropUnknown(s, androidAttrUse, frameworkAttrs);
            }
            // Only changed files are written back.
            if (!s.equals(orig)) Files.writeString(f, s);
        }
    }

    static String dropUnknown(String s, Pattern p, Set<String> known) {
        Matcher m = p.matcher(s);
        StringBuilder b = new StringBuilder();
        while (m.find()) m.appendReplacement(b, known.contains(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
        m.appendTail(b);
        return b.toString();
    }

    /** Inside each declare-styleable: android: attrs lose their format, unknown ones go, duplicates go. */
    static String rewriteStyleables(String s, Set<String> frameworkAttrs) {
        // Lazy matching ends each block at its own closing tag, and the opening and closing tags
        // are kept as found.
        Matcher m = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL).matcher(s);
        StringBuilder b = new StringBuilder();
        Pattern attr = Pattern.compile("<attr\\b[^>]*?\\bname=\"([^\"]+)\"[^>]*?(/>|>(.*?)</attr>)", Pattern.DOTALL);
        while (m.find()) {
            Set<String> seen = new HashSet<>();
            Matcher a = attr.matcher(m.group(2));
            StringBuilder body = new StringBuilder();
            while (a.find()) {
                String name = a.group(1);
                String rep;
                // The seen set is rebuilt per styleable, so only a repeat inside the same block is
                // dropped and its first declaration wins.
                if (!seen.add(name)) rep = "";
                else if (name.startsWith("android:")) {
                    // substring(8) strips "android:"; "<attr name="android:textColor"
                    // format="color"/>" becomes "<attr name="android:textColor"/>" when textColor
                    // is known, otherwise it is removed.
                    rep = frameworkAttrs.contains(name.substring(8)) ? "<attr name=\"" + name + "\"/>" : "";
                } else rep = a.group();
                a.appendReplacement(body, Matcher.quoteReplacement(rep));
            }
            // Text between attr declarations, such as comments, is kept as is.
            a.appendTail(body);
            m.appendReplacement(b, Matcher.quoteReplacement(m.group(1) + body + m.group(3)));
        }
        m.appendTail(b);
        return b.toString();
    }

    // ---------------------------------------------------------------- R classes

    static class Symbols {
        /**
         * The value of a plain int symbol, keyed like "id foo".
         */
        final Map<String, String> ints = new LinkedHashMap<>();     // "type name" -> value
        final Map<String, String> arrays = new LinkedHashMap<>();   // styleable name -> "{ ... }"
        /**
         * Per resource type, the "kind name" entries in file order, which writeLibraryR uses to
         * lay out the R class.
         */
        final Map<String, List<String>> byType = new LinkedHashMap<>();

        static Symbols read(Path rTxt) throws IOException {
            Symbols s = new Symbols();
            for (String line : Files.readAllLines(rTxt)) {
                // A line "int id foo 0x7f0a0001" splits into kind, type, name and value; the limit
                // of four keeps an array value "{ 0x1, 0x2 }" whole, and shorter lines are
                // skipped.
                String[] t = line.trim().split("\\s+", 4);
                if (t.length < 4) continue;
                String type = t[1], name = t[2];
                s.byType.computeIfAbsent(type, k -> new ArrayList<>()).add(t[0] + " " + name);
                if (t[0].equals("int[]")) s.arrays.put(name, t[3]);
                else s.ints.put(type + " " + name, t[3]);
            }
            return s;
        }
    }

    /**
     * The library's R declares exactly the types and names of its own R.txt, in that order, but
     * takes every value from aapt's final ids.
     */
    static void writeLibraryR(Lib lib, Symbols finalIds, Path rOut) throws IOException {
        Symbols own = Symbols.read(lib.rTxt);
        StringBuilder b = new StringBuilder("/* Written by tools/AarRes.java from the library's R.txt and the app's final ids. */\n");
        b.append("package ").append(lib.pkg).append(";\n\npublic final class R {\n");
        for (Map.Entry<String, List<String>> type : own.byType.entrySet()) {
            b.append("    public static final class ").append(type.getKey()).append(" {\n");
            for (String entry : type.getValue()) {
                String[] kn = entry.split(" ");
                if (kn[0].equals("int[]")) {
                    // An array missing from the final ids becomes an empty "{ }".
                    String v = finalIds.arrays.getOrDefault(kn[1], "{ }");
                    b.append("        public static final int[] ").append(kn[1]).append(" = ").append(v).append(";\n");
                } else {
                    String v = finalIds.ints.get(type.getKey() + " " + kn[1]);
                    // A styleable index like "Foo_android_textColor" absent from the final ids is
                    // looked up again as "Foo_textColor".
                    if (v == null && type.getKey().equals("styleable") && kn[1].contains("_android_")) {
                        v = finalIds.ints.get("styleable " + kn[1].replace("_android_", "_"));
                    }
                    // A value still missing is written as 0.
                    b.append("        public static final int ").append(kn[1]).append(" = ").append(v == null ? "0" : v).append(";\n");
                }
            }
            b.append("    }\n");
        }
        b.append("}\n");
        // Written to <r-out>/<package path>/R.java, replacing any earlier file.
        Path target = rOut.resolve(lib.pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(target.getParent());
        Files.writeString(target, b.toString());
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse path order puts each directory after everything beneath it, so it is empty
            // when deleted.
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }
}
