package com.velvara.cloud.parking.access;

import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.Map;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * 测试替身：海康过车图片接口（GET_PASS_PIC），图片内容为名称的字节
 */
@RestController
public class HikPictureTestController {

    @PostMapping("/hik/test/passPic")
    public ResponseEntity<JSONObject> passPic(@RequestBody Map<String, String> param) {
        String recordUUID = param.get("recordUUID");
        if ("fail".equals(recordUUID)) {
            return ResponseEntity.internalServerError().build();
        }
        JSONObject result = new JSONObject();
        result.put("data", Arrays.asList(picture("platePic", recordUUID + "-plate"), picture("detectionPic", recordUUID + "-car")));
        return ResponseEntity.ok(result);
    }

    @GetMapping("/hik/test/pic/{name}")
    public byte[] picture(@PathVariable("name") String name) {
        return name.getBytes();
    }

    private static JSONObject picture(String picType, String name) {
        JSONObject picture = new JSONObject();
        picture.put("picType", picType);
        picture.put("picURL", "http://localhost:18080/hik/test/pic/" + name);
        return picture;
    }
}
