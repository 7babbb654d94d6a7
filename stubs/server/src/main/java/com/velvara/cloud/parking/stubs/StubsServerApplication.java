/*
 * Stand-in server for the outside servers the access service talks to (none of this is the real thing):
 * the cloud's sign-in service (AuthServerConfig), the real Kafka broker (KafkaBrokerConfig),
 * the cloud platform service (PlatformController), the billing service (PayController)
 * and the Hik picture API (HikPicController). Listens on port 9000 (application.yml); Kafka on 9092.
 */
package com.velvara.cloud.parking.stubs;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.security.servlet.UserDetailsServiceAutoConfiguration;

// No generated user: the only credentials here are the OAuth2 client's (AuthServerConfig).
@SpringBootApplication(exclude = UserDetailsServiceAutoConfiguration.class)
public class StubsServerApplication {

    public static void main(String[] args) {
        SpringApplication.run(StubsServerApplication.class, args);
    }
}
