/*
 * Registration data: a platform id, a list of API codes and a sub-type.
 */
package com.velvara.cloud.parking.access.dto.base;

import com.velvara.cloud.parking.access.domain.base.Regist;
import com.velvara.cloud.parking.component.base.utils.BeanUtil;
import lombok.Data;

import java.util.List;

@Data
public class RegistDto {
    private String platformId;
    private List<String> apiCodeList;
    private Integer subType;

    public RegistDto() {
    }

    public RegistDto(Regist regist) {
        // A null Regist yields a DTO with all fields null.
        if (regist == null) {
            return;
        }
        // Fills only the properties whose names match between Regist and this class.
        BeanUtil.copy(regist, this);
    }
}
