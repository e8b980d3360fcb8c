/*
 * Reads the AAR list, and for each AAR unpackAar extracts its jars into classes (through
 * unpackJar) and its res and R.txt into target/aar/<name>, while main collects an aapt argument
 * list and a package to R.txt map. A single aapt run then compiles the app's res together with
 * every unpacked res directory and emits the app's R sources, resources.ap_ and a text symbol
 * list. main reads that list into a map of declared types, and writeR uses it to emit one
 * forwarding R class per library package. writeR must run after aapt, because it reads aapt's
 * symbol output.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Build step run by the pom (exec-maven-plugin) before compiling: unpacks the classes of every AAR
 * that target/aars.txt lists into target/classes, merges their resources with the app's in one aapt
 * run (R for stable.huihua.shengl, target/resources.ap_ for Robolectric), and writes an R class for
 * each AAR package, whose fields point at the app's R.
 * Usage: java BuildTool.java <project dir> <target dir>
 */
public class BuildTool {
    /**
     * Every generated field points into this package's R; an AAR whose manifest names this package
     * gets no R of its own, since aapt already writes that one.
     */
    static final String APP = "stable.huihua.shengl";
    /**
     * Passed to aapt with -I so that framework resources resolve; this absolute path must exist on
     * the build machine.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        // args[0] is the project dir and args[1] the target dir; with fewer than two arguments
        // this throws ArrayIndexOutOfBoundsException.
        Path base = Paths.get(args[0]), target = Paths.get(args[1]);
        Path classes = target.resolve("classes"), gen = target.resolve("generated-sources/r"), aarDir = target.resolve("aar");
        Files.createDirectories(classes);
        // LinkedHashMap keeps list order; a package seen twice keeps its first position but takes
        // the later R.txt path.
        Map<String, Path> rTxt = new LinkedHashMap<>();
        // aapt gives the first -S directory precedence, so the app's res, added here first, wins
        // over any library's; --auto-add-overlay lets later directories add resources the app
        // lacks.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-crunch",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-S", base.resolve("src/main/res").toString()));
        // trim drops a trailing newline that would otherwise end the last path and fail the ".aar"
        // test; an empty file splits to one empty string, which is skipped.
        String list = new String(Files.readAllBytes(target.resolve("aars.txt")), StandardCharsets.UTF_8).trim();
        // File.pathSeparator is ':' on Unix and ';' on Windows, so the list must use the build
        // host's separator.
        for (String aar : list.split(File.pathSeparator)) {
            if (!aar.endsWith(".aar")) continue;
            // Example: /m/core-1.0.aar unpacks to target/aar/core-1.0; two AARs with the same file
            // name share one directory.
            Path out = aarDir.resolve(Paths.get(aar).getFileName().toString().replace(".aar", ""));
            String pkg = unpackAar(Paths.get(aar), out, classes);
            if (Files.isDirectory(out.resolve("res"))) {
                cmd.add("-S");
                cmd.add(out.resolve("res").toString());
            }
            // A library R is written only when both a manifest package and an R.txt were found.
            if (pkg != null && Files.exists(out.resolve("R.txt")) && !pkg.equals(APP)) rTxt.put(pkg, out.resolve("R.txt"));
        }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        Files.createDirectories(gen);
        // --output-text-symbols writes R.txt into the target dir, and the loop below reads it.
        cmd.addAll(List.of("-I", FRAMEWORK, "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString(),
                "--output-text-symbols", target.toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A failed aapt run stops the build before any R class is written.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // The app's symbols, "type name" -> declared type ("int" or "int[]")
        Map<String, String> symbols = new LinkedHashMap<>();
        for (String line : Files.readAllLines(target.resolve("R.txt"))) {
            // The limit of 4 keeps the value in the fourth field; "int string app_name 0x7f0b0001"
            // gives key "string app_name" and value "int".
            String[] f = line.split(" ", 4);
            if (f.length >= 3) symbols.put(f[1] + " " + f[2], f[0]);
        }
        for (Map.Entry<String, Path> e : rTxt.entrySet()) {
            writeR(gen, e.getKey(), Files.readAllLines(e.getValue()), symbols);
        }
    }

    /** Unpacks an AAR into out (its res and R.txt) and its jars into classes; returns its package. */
    static String unpackAar(Path aar, Path out, Path classes) throws IOException {
        // Stays null when the AAR has no manifest or no package attribute.
        String pkg = null;
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String name = e.getName();
                if (e.isDirectory()) continue;
                // All jars share one classes directory, so a later jar overwrites classes of the
                // same path.
                if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                    try (InputStream in = zip.getInputStream(e)) {
                        unpackJar(in, classes);
                    }
                } else if (name.startsWith("res/") || name.equals("R.txt")) {
                    // The whole entry is read into memory because values files may be rewritten
                    // before they are stored.
                    byte[] data = zip.getInputStream(e).readAllBytes();
                    if (name.startsWith("res/values") && name.endsWith(".xml")) {
                        // aapt v1 does not read <id name="x"/> in values files
                        String xml = new String(data, StandardCharsets.UTF_8);
                        // A plain text rewrite: <id name="x"/> becomes <item type="id" name="x"/>,
                        // and any later attributes are kept.
                        data = xml.replaceAll("<id name=", "<item type=\"id\" name=").getBytes(StandardCharsets.UTF_8);
                    }
                    // The AAR's relative path is kept, so R.txt lands at out/R.txt, where main
                    // looks for it.
                    Path dest = out.resolve(name);
                    Files.createDirectories(dest.getParent());
                    Files.write(dest, data);
                } else if (name.equals("AndroidManifest.xml")) {
                    String xml = new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8);
                    // The first package="..." in the manifest text is taken by regex, without
                    // parsing the XML.
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(xml);
                    if (m.find()) pkg = m.group(1);
                }
            }
        }
        return pkg;
    }

    /**
     * The caller closes in; the ZipInputStream reads the jar entry by entry.
     */
    static void unpackJar(InputStream in, Path classes) throws IOException {
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            // META-INF is skipped so that jar manifests and signature files are not copied into
            // classes.
            if (e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
            Path dest = classes.resolve(e.getName());
            Files.createDirectories(dest.getParent());
            // Copies only up to the end of the current entry; REPLACE_EXISTING lets a later jar's
            // file replace an earlier one.
            Files.copy(jar, dest, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** Writes pkg.R with each symbol of rLines that the app's R holds, pointing at the app's field. */
    static void writeR(Path gen, String pkg, List<String> rLines, Map<String, String> symbols) throws IOException {
        // TreeMap sorts the inner classes by type name; within a type, fields keep R.txt order.
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : rLines) {
            String[] f = line.split(" ", 4);
            if (f.length < 3) continue;
            // The type comes from the app's R, so int[] styleables stay arrays; symbols absent
            // from the app's R are dropped.
            String type = symbols.get(f[1] + " " + f[2]);
            if (type == null) continue;
            // Example: "int string hello 0x7f..." adds "public static final int hello =
            // stable.huihua.shengl.R.string.hello;" to class string.
            types.computeIfAbsent(f[1], k -> new StringBuilder())
                    .append("    public static final ").append(type).append(' ').append(f[2])
                    .append(" = ").append(APP).append(".R.").append(f[1]).append('.').append(f[2]).append(";\n");
        }
        StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
            src.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
        }
        // com.lib becomes gen/com/lib/R.java, replacing any earlier file.
        Path file = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.write(file, src.append("}\n").toString().getBytes(StandardCharsets.UTF_8));
    }
}
