/*
 * Stands in for the Hik platform's picture API (the one the access service's own HikMockController lacks):
 * POST /hik/passPic with {"recordUUID":"..."} lists a plate picture and a detection picture of that
 * record, and GET /hik/pic/{name} serves each of them as a small blank PNG.
 */
package com.velvara.cloud.parking.stubs;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.servlet.support.ServletUriComponentsBuilder;

@RestController
@RequestMapping("/hik")
public class HikPicController {

    private static final byte[] BLANK_PNG = blankPng();

    @PostMapping("/passPic")
    public Map<String, Object> passPic(@RequestBody(required = false) Map<String, Object> body) {
        Object uuid = body == null ? null : body.get("recordUUID");
        String recordUUID = uuid == null ? "" : uuid.toString();
        String base = ServletUriComponentsBuilder.fromCurrentContextPath().path("/hik/pic/").toUriString();
        List<Map<String, Object>> pics = new ArrayList<>();
        pics.add(pic("platePic", base + recordUUID + "_plate.png"));
        pics.add(pic("detectionPic", base + recordUUID + "_detection.png"));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("data", pics);
        return result;
    }

    @GetMapping("/pic/{name:.+}")
    public ResponseEntity<byte[]> pic(@PathVariable("name") String name) {
        return ResponseEntity.ok().contentType(MediaType.IMAGE_PNG).body(BLANK_PNG);
    }

    private static Map<String, Object> pic(String type, String url) {
        Map<String, Object> pic = new LinkedHashMap<>();
        pic.put("picType", type);
        pic.put("filePathType", "url");
        pic.put("picURL", url);
        pic.put("filePath", "");
        return pic;
    }

    private static byte[] blankPng() {
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
