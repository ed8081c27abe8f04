package com.garvato.core.bdbigcustomer

/** The level icon of a big customer, as the server sends it inside BigCustomerInfo. */
class UserLevelIconInfo
