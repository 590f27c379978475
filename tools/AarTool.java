import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Build helper run by Maven (antrun). Unpacks the AARs named in a classpath file: their classes.jar
 * and libs/*.jar go into a classes folder, their res/ into a cleaned copy that Debian's aapt v1 reads.
 * With "res", it then runs aapt on the app's manifest and res/ with every library's res/, packs the
 * resource apk Robolectric reads, and writes R.java for the app and for each library package.
 * The app's data-binding layouts are first turned into plain layouts, as the data-binding compiler does.
 * Usage: java AarTool.java classes AARLIST CLASSESDIR
 *        java AarTool.java res AARLIST WORKDIR MANIFEST APPRES FRAMEWORK GENDIR
 */
public class AarTool {
    /**
     * Argument 0 picks the mode. Argument 1 names a file of paths joined by the platform's path
     * separator, and only entries ending in .aar are used.
     */
    public static void main(String[] a) throws Exception {
        List<Path> aars = new ArrayList<>();
        for (String p : Files.readString(Path.of(a[1])).trim().split(File.pathSeparator))
            if (p.endsWith(".aar")) aars.add(Path.of(p));
        if (a[0].equals("classes")) {
            for (Path aar : aars) unpackClasses(aar, Path.of(a[2]));
            return;
        }
        // In res mode, a[3] is the manifest, a[4] the app's res/, a[5] the framework jar handed to
        // aapt with -I, and a[6] the folder for R.java.
        Path work = Path.of(a[2]), gen = Path.of(a[6]);
        Map<String, Path> libRes = new LinkedHashMap<>();
        Map<String, String> libPackage = new LinkedHashMap<>();
        for (Path aar : aars) {
            // The AAR file name without ".aar" names its work folder and keys both maps, so two
            // AARs with the same file name share one folder.
            String name = aar.getFileName().toString().replace(".aar", "");
            Path dir = work.resolve(name);
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml")) {
                        Path out = dir.resolve(n);
                        Files.createDirectories(out.getParent());
                        byte[] data = zip.getInputStream(e).readAllBytes();
                        // Only XML under res/ is rewritten; images and R.txt are copied byte for
                        // byte.
                        if (n.startsWith("res/") && n.endsWith(".xml")) data = clean(n, data);
                        Files.write(out, data);
                    }
                }
            }
            Path manifest = dir.resolve("AndroidManifest.xml");
            if (Files.exists(manifest)) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                if (m.find()) libPackage.put(name, m.group(1));
            }
            // A library without res/ gives aapt no -S folder, but it still gets an R.java if it
            // has an R.txt and a package.
            if (Files.isDirectory(dir.resolve("res"))) libRes.put(name, dir.resolve("res"));
        }
        // Material first, then appcompat, then appcompat-resources, then the rest in classpath
        // order, since List.sort is stable. "appcompat-1" keeps appcompat-resources-... out of
        // slot 1. With several -S folders, aapt v1 lets the leftmost match win, and the app's own
        // res/ is always leftmost.
        List<String> order = new ArrayList<>(libRes.keySet());
        List<String> first = List.of("material-", "appcompat-1", "appcompat-resources-");
        order.sort(Comparator.comparingInt(n -> {
            for (int i = 0; i < first.size(); i++) if (n.startsWith(first.get(i))) return i;
            return first.size();
        }));
        Path out = work.resolve("out");
        Files.createDirectories(out);
        Files.createDirectories(gen);
        // -m with -J writes R.java into package folders under GENDIR. --output-text-symbols writes
        // the merged R.txt that writeR reads values from.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "--no-crunch", "-M", a[3], "-I", a[5], "-S",
                stripLayouts(Path.of(a[4]), work.resolve("app-res")).toString()));
        for (String n : order) { cmd.add("-S"); cmd.add(libRes.get(n).toString()); }
        cmd.addAll(List.of("-J", gen.toString(), "--output-text-symbols", out.toString(),
                "-F", out.resolve("resources.ap_").toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // aapt prints to this process's console; a non-zero exit stops the build before any R.java
        // is written.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        Map<String, String> symbols = new HashMap<>();
        for (String line : Files.readAllLines(out.resolve("R.txt"))) {
            // A line such as "int id title 0x7f0a0001" is keyed "id title".
            String[] f = line.split(" ", 4);
            symbols.put(f[1] + " " + f[2], line);
        }
        Set<String> done = new HashSet<>();
        for (Map.Entry<String, String> e : libPackage.entrySet()) {
            Path rtxt = work.resolve(e.getKey()).resolve("R.txt");
            // Libraries that share a package get one R.java, from the first of them.
            if (!Files.exists(rtxt) || !done.add(e.getValue())) continue;
            writeR(e.getValue(), Files.readAllLines(rtxt), symbols, gen);
        }
    }

    static void unpackClasses(Path aar, Path classes) throws IOException {
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries()))
                if (e.getName().equals("classes.jar") || (e.getName().startsWith("libs/") && e.getName().endsWith(".jar")))
                    try (ZipInputStream in = new ZipInputStream(zip.getInputStream(e))) {
                        for (ZipEntry c; (c = in.getNextEntry()) != null; ) {
                            // META-INF is skipped, except the .kotlin_module files.
                            if (c.isDirectory() || (c.getName().startsWith("META-INF/") && !c.getName().endsWith(".kotlin_module"))) continue;
                            Path out = classes.resolve(c.getName());
                            Files.createDirectories(out.getParent());
                            // This copies only the current entry. A later AAR overwrites a class
                            // of the same name.
                            Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
        }
    }

    /** Rewrites the few forms of library resources that aapt v1 rejects. */
    static byte[] clean(String name, byte[] data) {
        String s = new String(data, StandardCharsets.UTF_8);
        if (name.startsWith("res/values")) {
            // <id name="x"/> becomes <item type="id" name="x"/>.
            s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            s = s.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
            // A format is dropped only when it follows the name or comes first, right before
            // name="android:...".
            s = s.replaceAll("(<attr name=\"android:[^\"]+\") format=\"[^\"]*\"", "$1")
                    .replaceAll("<attr format=\"[^\"]*\" (name=\"android:)", "<attr $1");
        } else if (name.startsWith("res/layout")) {
            // Every @id/ reference in a library layout becomes @+id/, so the id is created even if
            // no earlier file declares it.
            s = s.replace("\"@id/", "\"@+id/");
        }
        return s.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Copies the app's res/ to OUT; each layout with a {@code <layout>} root loses that wrapper, its
     * {@code <data>} block and its "@{...}" expressions, as the data-binding compiler strips them. The
     * root view gets the tag "layout/NAME_0"; every other view that had an expression or holds an
     * {@code <include>} gets "binding_N", N counting from 1 in document order, the tags that the
     * generated bindings' mapBindings looks up.
     */
    static Path stripLayouts(Path res, Path out) throws Exception {
        // The old copy is cleared so removed app resources don't linger. Reverse order deletes
        // files before their folders.
        if (Files.exists(out)) try (var old = Files.walk(out)) {
            for (Path f : (Iterable<Path>) old.sorted(Comparator.reverseOrder())::iterator) Files.delete(f);
        }
        try (var files = Files.walk(res)) {
            for (Path f : (Iterable<Path>) files::iterator) {
                Path to = out.resolve(res.relativize(f).toString());
                if (Files.isDirectory(f)) Files.createDirectories(to);
                else if (!f.getParent().getFileName().toString().startsWith("layout")) Files.copy(f, to);
                else {
                    Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(f.toFile());
                    Element layout = doc.getDocumentElement();
                    if (layout.getTagName().equals("layout")) {
                        String name = f.getFileName().toString().replace(".xml", "");
                        Element root = null;
                        // The root is the last element child that is not <data>. The wrapper's
                        // attributes, such as xmlns declarations, move onto it so their prefixes
                        // still resolve.
                        for (Node n = layout.getFirstChild(); n != null; n = n.getNextSibling())
                            if (n instanceof Element && !n.getNodeName().equals("data")) root = (Element) n;
                        NamedNodeMap ns = layout.getAttributes();
                        for (int i = 0; i < ns.getLength(); i++) root.setAttribute(ns.item(i).getNodeName(), ns.item(i).getNodeValue());
                        doc.replaceChild(root, layout);
                        dropExpressions(root);
                        root.setAttribute("android:tag", "layout/" + name + "_0");
                        // This lists the root's descendants in document order, without the root
                        // itself.
                        NodeList views = root.getElementsByTagName("*");
                        for (int i = 0, next = 1; i < views.getLength(); i++) {
                            Element view = (Element) views.item(i);
                            boolean holdsInclude = false;
                            for (Node n = view.getFirstChild(); n != null; n = n.getNextSibling())
                                holdsInclude |= n.getNodeName().equals("include");
                            // dropExpressions must stay left of ||, or a view holding an include
                            // would keep its expressions. An include is never tagged, but its
                            // parent is. next grows only for tagged views, so the first one is
                            // binding_1.
                            if ((dropExpressions(view) || holdsInclude) && !view.getTagName().equals("include"))
                                view.setAttribute("android:tag", "binding_" + next++);
                        }
                    }
                    // Layouts without a <layout> root are also parsed and written back.
                    Transformer t = TransformerFactory.newInstance().newTransformer();
                    t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
                    t.transform(new DOMSource(doc), new StreamResult(to.toFile()));
                }
            }
        }
        return out;
    }

    /** Removes the view's "@{...}" attributes; true if it had any. */
    static boolean dropExpressions(Element view) {
        boolean had = false;
        NamedNodeMap attrs = view.getAttributes();
        // Backwards, since removing an attribute shrinks the map.
        for (int i = attrs.getLength() - 1; i >= 0; i--)
            if (attrs.item(i).getNodeValue().startsWith("@{")) {
                view.removeAttribute(attrs.item(i).getNodeName());
                had = true;
            }
        return had;
    }

    /**
     * A library's R.java gets only its own symbols, with the app's merged values. Symbols aapt did
     * not output are dropped.
     */
    static void writeR(String pkg, List<String> lib, Map<String, String> app, Path gen) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : lib) {
            String[] f = line.split(" ", 4);
            if (f.length < 4) continue;
            String own = app.get(f[1] + " " + f[2]);
            if (own == null) continue;
            String value = own.split(" ", 4)[3];
            String javaType = f[0].equals("int[]") ? "int[]" : "int";
            // "{ 0x7f010001,0x7f010002 }" is rebuilt with exactly one set of braces.
            if (javaType.equals("int[]")) value = "{ " + value.replace("{", "").replace("}", "").trim() + " }";
            types.computeIfAbsent(f[1], k -> new StringBuilder())
                    .append("    public static ").append(javaType).append(' ').append(f[2]).append(" = ").append(value).append(";\n");
        }
        // The TreeMap writes the nested classes in name order.
        StringBuilder r = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet())
            r.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
        r.append("}\n");
        Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, r.toString());
    }
}
