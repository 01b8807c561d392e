package io.swagger.client.model;

/** A menu of the initial config, handed on whole to ApiHelper, which maps it to a Menu. */
public class MenuDtoV2 {
}
