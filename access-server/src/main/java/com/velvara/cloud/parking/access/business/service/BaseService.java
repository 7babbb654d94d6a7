/*
 * Handles a lower platform's registration, cancellation and a few basic queries through one
 * mapper. A registration replaces any row stored under the same platform id, and a cancellation
 * deletes that row. The remaining methods return the current time, the configured ws address or a
 * default picture storage result, and none of them use their argument or the database.
 */
package com.velvara.cloud.parking.access.business.service;

import com.alibaba.fastjson.JSONObject;
import com.velvara.cloud.parking.access.business.mapper.RegistMapper;
import com.velvara.cloud.parking.access.domain.base.Cancel;
import com.velvara.cloud.parking.access.domain.base.Regist;
import com.velvara.cloud.parking.access.dto.base.BaseCommonDto;
import com.velvara.cloud.parking.access.dto.base.PicUploadResultDto;
import com.velvara.cloud.parking.access.dto.base.RegistDto;
import com.velvara.cloud.parking.component.base.result.ResultMessage;
import com.velvara.cloud.parking.component.utils.DateUtil;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * @Description: 下级平台注册、校时等基础服务
 */
@Service
public class BaseService {

    @Autowired
    private RegistMapper registMapper;

    /**
     * Read once from the access.ws-address property, and handed unchanged to every caller of
     * getWSAddress.
     */
    @Value("${access.ws-address}")
    private String wsAddress;

    public ResultMessage regist(Regist regist) {
        // Deleting by platform id before inserting means a platform that registers again replaces
        // its earlier row instead of adding a second one.
        registMapper.deleteById(regist.getPlatformId());
        Date now = new Date();
        regist.setCreateTime(now);
        // Both timestamps come from one Date, so a fresh registration has equal create and update
        // times.
        regist.setUpdateTime(now);
        registMapper.insert(regist);
        return ResultMessage.createSuccessResult(new RegistDto(regist));
    }

    public ResultMessage cancel(Cancel cancel) {
        // An unknown platform id gives null rather than a result message, and no delete is
        // attempted.
        if (registMapper.selectById(cancel.getPlatformId()) == null) {
            return null;
        }
        registMapper.deleteById(cancel.getPlatformId());
        return ResultMessage.createSuccessResult();
    }

    public PicUploadResultDto getPicStorage(BaseCommonDto baseCommonDto) {
        return PicUploadResultDto.defaultPicResult();
    }

    public JSONObject checkTime() {
        JSONObject jsonObject = new JSONObject();
        // The current moment is written under the key "time" using the pattern shown.
        jsonObject.put("time", DateUtil.dateToString(new Date(), "yyyyMMdd'T'HHmmssXXX"));
        return jsonObject;
    }

    public JSONObject getWSAddress(BaseCommonDto baseCommonDto) {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("address", wsAddress);
        return jsonObject;
    }
}
