package com.transsion.module.mine.viewmodel
