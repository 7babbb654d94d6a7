/*
 * Stands in for the real Kafka broker of the cloud: a spring-kafka-test EmbeddedKafkaBroker
 * (with its own embedded Zookeeper) on localhost:9092, holding the access service's topics;
 * other topics are created on first use (auto.create.topics.enable=true).
 */
package com.velvara.cloud.parking.stubs;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.kafka.test.EmbeddedKafkaBroker;

@Configuration
public class KafkaBrokerConfig {

    public static final int KAFKA_PORT = 9092;

    public static final String[] TOPICS = {
            "access_consume_record",
            "access_consume_detail",
            "access_car_capture",
            "access_door_open",
            "access_parking_lot",
            "access_lot_report",
            "access_device",
            "access_device_status",
            "access_lane",
            "access_alarm_black",
            "access_alarm_retention"
    };

    @Bean
    public EmbeddedKafkaBroker embeddedKafkaBroker() {
        return new EmbeddedKafkaBroker(1, false, TOPICS)
                .kafkaPorts(KAFKA_PORT)
                .brokerProperty("auto.create.topics.enable", "true");
    }
}
