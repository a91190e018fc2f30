package com.braririo.stubs.api;

import com.braririo.stubs.api.ApiServer.Reply;
import com.braririo.stubs.api.ApiServer.Request;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * The CDN hosts: the offline guide of the data file's city ({guideId}.json, its menu), the
 * avatars users saved, and a plain placeholder for every other image (a small solid PNG whose
 * colour follows the path) and document (a one-page PDF naming the file).
 */
final class Cdn {

    private final Store store;

    Cdn(Store store) {
        this.store = store;
    }

    Reply serve(Request req) throws IOException {
        if (!req.method.equals("GET") && !req.method.equals("HEAD")) return Reply.errors(405, "Solo lectura");
        if (req.path.isEmpty()) return Reply.errors(404, "Fichero desconocido");
        String path = String.join("/", req.path);
        String name = req.path.get(req.path.size() - 1).toLowerCase();
        if (name.equals(store.city.get("guideId").getAsString() + ".json")) {
            return Reply.ok(store.data.get("menu"));
        }
        if (req.path.size() == 2 && req.path.get(0).equals("avatars")) {
            byte[] avatar;
            synchronized (store) {
                avatar = store.avatars.get(parseId(name));
            }
            return avatar == null ? Reply.errors(404, "Avatar desconocido") : new Reply(200, "image/png", avatar);
        }
        if (name.matches(".*\\.(png|jpe?g|gif|webp)")) {
            return new Reply(200, "image/png", png(16, 16, path.hashCode()));
        }
        if (name.endsWith(".pdf")) {
            return new Reply(200, "application/pdf", pdf(name));
        }
        return Reply.errors(404, "Fichero desconocido");
    }

    private static int parseId(String name) {
        try {
            return Integer.parseInt(name.replaceAll("\\..*$", ""));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** A solid RGB PNG of the given size. */
    static byte[] png(int width, int height, int seed) throws IOException {
        byte r = (byte) (0x60 + (seed & 0x7f)), g = (byte) (0x60 + ((seed >> 8) & 0x7f)), b = (byte) (0x60 + ((seed >> 16) & 0x7f));
        byte[] raw = new byte[height * (1 + width * 3)];
        for (int y = 0, i = 0; y < height; y++) {
            raw[i++] = 0;
            for (int x = 0; x < width; x++) {
                raw[i++] = r;
                raw[i++] = g;
                raw[i++] = b;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream zipped = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        while (!deflater.finished()) zipped.write(buffer, 0, deflater.deflate(buffer));
        deflater.end();

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        DataOutputStream h = new DataOutputStream(header);
        h.writeInt(width);
        h.writeInt(height);
        h.write(new byte[]{8, 2, 0, 0, 0});
        chunk(out, "IHDR", header.toByteArray());
        chunk(out, "IDAT", zipped.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        d.writeInt(data.length);
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        d.write(typeBytes);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }

    /** A one-page PDF (Helvetica, Latin-1: one byte a character, so offsets are lengths) with a line for each text: a file's name, a voucher's lines. */
    static byte[] pdf(String... lines) {
        StringBuilder stream = new StringBuilder("BT /F1 14 Tf 72 760 Td 20 TL");
        for (String line : lines) {
            stream.append(" (").append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '");
        }
        stream.append(" ET");
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>"
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) pdf.append(String.format("%010d 00000 n \n", offset));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
