/*
 * Starts the full application on a random port and checks that both schema endpoints include the
 * schema generated for the server prefix.
 */
package org.galsavia.jsupervisor;

import static org.assertj.core.api.Assertions.assertThat;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class SupervisorApplicationTest {

    @Autowired
    private TestRestTemplate rest;

    @Test
    void servesConfigSchema() {
        // The pretty-printed JSON puts spaces around the colon, so the expected text must match
        // that layout.
        assertThat(rest.getForObject("/actuator/config-schema.json", String.class)).contains("\"$id\" : \"server\"");
        assertThat(rest.getForObject("/actuator/config-schema.yaml", String.class)).contains("$id: server");
    }
}
