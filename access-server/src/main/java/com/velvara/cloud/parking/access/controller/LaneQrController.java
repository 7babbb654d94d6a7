/*
 * Serves lane QR codes through two endpoints: a paged query over the codes and a lookup of
 * parking-lot information by QR id. Both delegate to LaneQrService and wrap its return value as
 * the data of a success ResultMessage.
 */
package com.velvara.cloud.parking.access.controller;

import com.velvara.cloud.parking.access.business.service.LaneQrService;
import com.velvara.cloud.parking.access.vo.record.LaneQrVo;
import com.velvara.cloud.parking.component.base.annotation.Log;
import com.velvara.cloud.parking.component.base.result.ResultMessage;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 车道二维码查询接口
 * @FileName: LaneQrController.java
 **/
@RequestMapping("/qr/lane")
@RestController
public class LaneQrController {

    @Autowired
    private LaneQrService laneQrService;

    /**
     * The body binds to the nested LaneQrVo.Query type, and the page is returned unchanged.
     */
    @PostMapping("/page")
    @Log(description = "二维码分页")
    public ResultMessage page(@RequestBody LaneQrVo.Query query) {
        return ResultMessage.createSuccessResult(laneQrService.page(query));
    }

    /**
     * laneQrId is a required query parameter, so Spring rejects a request without it before
     * parkInfoByQrId is called.
     */
    @GetMapping("/parkInfoByQrId")
    @Log(description = "根据二维码查询车场信息")
    public ResultMessage parkInfoByQrId(@RequestParam("laneQrId") String laneQrId) {
        return ResultMessage.createSuccessResult(laneQrService.parkInfoByQrId(laneQrId));
    }
}
