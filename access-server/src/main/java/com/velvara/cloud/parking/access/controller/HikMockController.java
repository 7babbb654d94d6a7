/*
 * Imitates Hik endpoints so calls can be exercised without the real platform. The fee, whitelist
 * and in-park record answers are first stored in Redis through the set endpoints and then returned
 * by the matching query endpoints. Each pair shares one fixed Redis key, so the last value set is
 * what every later query sees, for all callers. The remaining endpoints accept any body and answer
 * with success or a freshly generated alarm id.
 */
package com.velvara.cloud.parking.access.controller;

import com.alibaba.fastjson.JSON;
import com.velvara.cloud.parking.access.dto.hik.result.BlockListResult;
import com.velvara.cloud.parking.access.dto.hik.result.GetFeeResult;
import com.velvara.cloud.parking.access.dto.hik.sync.ChargeNotifyParam;
import com.velvara.cloud.parking.access.dto.hik.sync.record.RecordSearchResult;
import com.velvara.cloud.parking.access.dto.hik.sync.white.HikSearchOrDelWhiteList;
import com.velvara.cloud.parking.component.base.annotation.Log;
import com.velvara.cloud.parking.component.base.result.ResultMessage;
import com.velvara.cloud.parking.component.redis.RedisStringUtil;
import com.velvara.cloud.parking.component.utils.StringUtil;
import com.velvara.cloud.parking.component.utils.UUIDUtil;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 模拟海康接口，返回值存于redis
 * @FileName: HikMockController.java
 **/
@RequestMapping("/hik/mock")
@RestController
public class HikMockController {

    @Autowired
    private RedisStringUtil redisStringUtil;

    /**
     * One fixed key per mocked answer; each set call overwrites the earlier value and nothing here
     * clears it.
     */
    private static final String mock_set_fee_key = "mock_set_fee_key";
    private static final String mock_set_white_key = "mock_set_white_key";
    private static final String mock_set_record_key = "mock_set_record_key";

    @PostMapping("/query")
    @Log(description = "接收费用查询")
    public GetFeeResult.HikGetFeeResult query(@RequestBody Object object) {
        // The request body is ignored; the answer is the last fee stored by setFee, parsed back
        // from its JSON form.
        String value = redisStringUtil.get(mock_set_fee_key);
        return JSON.parseObject(value, GetFeeResult.HikGetFeeResult.class);
    }

    @PostMapping("/setFee")
    @Log(description = "设置费用")
    public ResultMessage setFee(@RequestBody GetFeeResult.HikGetFeeResult result) {
        // Stored as JSON so that query can rebuild the same type; the stored object is also echoed
        // back to the caller.
        redisStringUtil.add(mock_set_fee_key, JSON.toJSONString(result));
        return ResultMessage.createSuccessResult(result);
    }

    @PostMapping("/charge")
    @Log(description = "mock接收费用")
    public ResultMessage charge(@RequestBody Object object) {
        ChargeNotifyParam.NotifyHikParam param = JSON.parseObject(JSON.toJSONString(object), ChargeNotifyParam.NotifyHikParam.class);
        // Always answers with success, whatever the body contains.
        return ResultMessage.createSuccessResult();
    }

    @PostMapping("/preOut")
    @Log(description = "mock预出车")
    public ResultMessage preOut(@RequestBody Object object) {
        return ResultMessage.createSuccessResult();
    }

    @PostMapping("/block")
    @Log(description = "黑名单模拟接口")
    public BlockListResult block(@RequestBody Object object) {
        BlockListResult blockListResult = new BlockListResult();
        // A new UUID on each call, so every block request gets a distinct alarm id.
        blockListResult.setAlarmUUID(UUIDUtil.generateUUID());
        return blockListResult;
    }

    @PostMapping("/white")
    @Log(description = "白名单模拟接口")
    public List white(@RequestBody Object object) {
        String value = redisStringUtil.get(mock_set_white_key);
        HikSearchOrDelWhiteList.SyncResult result = JSON.parseObject(value, HikSearchOrDelWhiteList.SyncResult.class);
        // A stored entry without a plate number counts as no match. In that case the list holds
        // one null element rather than being empty, so the caller always gets a list of size one.
        if (result == null || StringUtil.isEmpty(result.getPlateNo())) {
            result = null;
        }

        List<HikSearchOrDelWhiteList.SyncResult> list = new ArrayList<>();
        list.add(result);
        return list;
    }

    @PostMapping("/white/set")
    @Log(description = "设置已存在白名单")
    public ResultMessage whiteSet(@RequestBody HikSearchOrDelWhiteList.SyncResult result) {
        redisStringUtil.add(mock_set_white_key, JSON.toJSONString(result));
        return ResultMessage.createSuccessResult(result);
    }

    @PostMapping("/record/search")
    @Log(description = "查询在场信息")
    public RecordSearchResult recordSearch(@RequestBody Object object) {
        // The request body is ignored; the answer is the last record stored by recordSet.
        String value = redisStringUtil.get(mock_set_record_key);
        return JSON.parseObject(value, RecordSearchResult.class);
    }

    @PostMapping("/record/set")
    @Log(description = "设置在场信息")
    public ResultMessage recordSet(@RequestBody RecordSearchResult result) {
        // Overwrites any earlier record and echoes the stored object back.
        redisStringUtil.add(mock_set_record_key, JSON.toJSONString(result));
        return ResultMessage.createSuccessResult(result);
    }

    @PostMapping("/record")
    @Log(description = "mock")
    public ResultMessage record(@RequestBody Object result) {
        // Echoes the request body back as the result data.
        return ResultMessage.createSuccessResult(result);
    }
}
