/*
 * Stands in for the cloud platform service: POST /platform/add registers a platform and answers
 * its new id in a ResultMessage. The same platformName always gets the same id (kept in memory).
 */
package com.velvara.cloud.parking.stubs;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/platform")
public class PlatformController {

    private final Map<String, String> idsByName = new ConcurrentHashMap<>();

    /** Body: orgCode, platformName, isLocalConnect, abutmentType, ip. */
    @PostMapping("/add")
    public Map<String, Object> add(@RequestBody(required = false) Map<String, Object> body) {
        Object name = body == null ? null : body.get("platformName");
        String id = name == null ? newId() : idsByName.computeIfAbsent(name.toString(), n -> newId());
        return Results.success(id);
    }

    private static String newId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /** The ResultMessage shape of the maker's library: success, code, message, data. */
    static final class Results {
        private Results() {
        }

        static Map<String, Object> success(Object data) {
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("success", true);
            result.put("code", "200");
            result.put("message", "success");
            result.put("data", data);
            return result;
        }
    }
}
