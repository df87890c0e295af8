package com.transsion.devices.watchcrp
