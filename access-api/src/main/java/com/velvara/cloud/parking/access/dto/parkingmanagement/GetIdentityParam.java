/*
 * Bundles a car number, parking lot id and parking time into one parameter object, built in a
 * single call by the static factory.
 */
package com.velvara.cloud.parking.access.dto.parkingmanagement;

import lombok.Data;
import lombok.NoArgsConstructor;

import java.util.Date;

@Data
@NoArgsConstructor
public class GetIdentityParam {
    String carNum;
    String parkingLotId;
    Date parkingTime;

    /**
     * Arguments are stored as given, nulls included.
     */
    public static GetIdentityParam valueOf(String carNum, String parkingLotId, Date parkingTime) {
        GetIdentityParam param = new GetIdentityParam();
        param.setCarNum(carNum);
        param.setParkingLotId(parkingLotId);
        param.setParkingTime(parkingTime);
        return param;
    }
}
